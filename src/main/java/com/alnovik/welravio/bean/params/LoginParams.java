/*
 * Immutable bean carrying an email and a password, which Gson serializes under those same JSON
 * keys.
 */
package com.alnovik.welravio.bean.params;

import com.google.gson.annotations.SerializedName;

public final class LoginParams extends BaseParams {
    @SerializedName("email")
    private final String email;
    @SerializedName("password")
    private final String password;

    /**
     * Nothing is checked here, so empty or null values pass through unchanged.
     */
    public LoginParams(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPassword() {
        return password;
    }
}
