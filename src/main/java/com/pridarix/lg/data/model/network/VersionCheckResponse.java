package com.pridarix.lg.data.model.network;

import java.io.Serializable;

/**
 * Reply of a version check.
 */
public final class VersionCheckResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
