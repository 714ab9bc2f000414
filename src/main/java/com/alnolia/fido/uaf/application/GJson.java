package com.alnolia.fido.uaf.application;

import com.google.gson.Gson;

/**
 * The one plain Gson that the UAF messages and the app's data classes share.
 */
public class GJson {
    public static final Gson gson = new Gson();
}
