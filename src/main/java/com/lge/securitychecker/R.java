package com.lge.securitychecker;

public final class R {
    private R() { }
}
