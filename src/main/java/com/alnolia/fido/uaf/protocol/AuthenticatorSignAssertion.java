package com.alnolia.fido.uaf.protocol;

/**
 * The assertion of a UAF authentication response (TAG_UAFV1_AUTH_ASSERTION).
 */
public class AuthenticatorSignAssertion extends AuthenticatorAssertion {
}
