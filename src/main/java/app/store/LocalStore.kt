package app.store

import android.content.Context
import android.content.SharedPreferences

/** A small private key-value store of the app (shared preferences "local_store"). */
class LocalStore(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("local_store", Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }
}
