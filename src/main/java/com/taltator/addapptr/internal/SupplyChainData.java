/*
 * Immutable value holder pairing a domain with an account id; the constructor requires both and
 * getters expose them.
 */
package com.taltator.addapptr.internal;

import io.refiner.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SupplyChainData {

    @NotNull
    private final String accountId;
    @NotNull
    private final String domain;

    /**
     * Domain comes first in the parameters, the reverse of the field declaration order.
     */
    public SupplyChainData(@NotNull String domain, @NotNull String accountId) {
        super();
        Intrinsics.g(domain, "domain");
        Intrinsics.g(accountId, "accountId");
        this.domain = domain;
        this.accountId = accountId;
    }

    @NotNull
    public final String getAccountId() {
        return this.accountId;
    }

    @NotNull
    public final String getDomain() {
        return this.domain;
    }
}
