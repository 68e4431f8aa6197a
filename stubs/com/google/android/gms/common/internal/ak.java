// Stand-in for a client's settings: the account and the scopes.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import java.util.Collection;

public class ak
{
    private final Account account;
    private final Collection<String> scopes;

    public ak(Account account, Collection<String> scopes)
    {
        this.account = account;
        this.scopes = scopes;
    }

    public Account b()
    {
        return account;
    }

    public Collection<String> d()
    {
        return scopes;
    }
}
