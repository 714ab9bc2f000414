package com.alnolia.fido.uaf.protocol;

/**
 * The assertion of a UAF registration response (TAG_UAFV1_REG_ASSERTION).
 */
public class AuthenticatorRegistrationAssertion extends AuthenticatorAssertion {
}
