package storage

import com.tencent.mmkv.MMKV

/**
 * The app's one key-value store (also reached as AppUtils.appPrefs, appPrefs and the store's
 * subscription()/getStore()/getPrefs()), kept in MMKV's default instance that App.onCreate
 * initialises under files/mmkv.
 */
object KeyValueStore {

    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    @JvmStatic
    fun getInstance() = this

    fun getStore() = this

    fun getPrefs() = this

    fun subscription() = this

    fun countdownTime() = getLong("key_start_sub_timer")

    fun purchaseSrc() = getString("key_purchase_src")

    fun contains(key: String) = mmkv.containsKey(key)

    fun getString(key: String): String? = mmkv.decodeString(key)

    /** Unset flags read true: the *Display() flags are only ever cleared. */
    fun getBoolean(key: String, default: Boolean = true) = mmkv.decodeBool(key, default)

    fun getInt(key: String, default: Int = 0) = mmkv.decodeInt(key, default)

    fun getLong(key: String, default: Long = 0L) = mmkv.decodeLong(key, default)

    fun putString(key: String, value: String?) = mmkv.encode(key, value)

    fun putInt(key: String, value: Int) = mmkv.encode(key, value)

    fun putLong(key: String, value: Long) = mmkv.encode(key, value)

    fun put(key: String, value: Any): Boolean = when (value) {
        is Boolean -> mmkv.encode(key, value)
        is Int -> mmkv.encode(key, value)
        is Long -> mmkv.encode(key, value)
        is Float -> mmkv.encode(key, value)
        else -> mmkv.encode(key, value.toString())
    }
}
