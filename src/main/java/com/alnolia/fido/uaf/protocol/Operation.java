package com.alnolia.fido.uaf.protocol;

/**
 * The UAF operations; the names are the "op" values of the messages.
 */
public enum Operation {
    Reg, Auth, Dereg
}
