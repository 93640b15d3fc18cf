/*
 * Adapts SecureStore to Passcode.Storage. Loads go through getDecrypted, saves go through
 * encryptAndPut, and removals edit the store's SharedPreferences directly.
 */
package app.sync;

import android.content.SharedPreferences;

import im.amika.core.Passcode;

public final class PasscodeStorageAdapter implements Passcode.Storage {

    public final SecureStore store;

    public PasscodeStorageAdapter(SecureStore store) {
        this.store = store;
    }

    @Override
    public final byte[] load(String key) {
        return store.getDecrypted(key);
    }

    @Override
    public final void remove(String key) {
        SharedPreferences.Editor edit = store.prefs.edit();
        edit.remove(key);
        // commit writes synchronously, so the key is gone from storage when remove returns.
        edit.commit();
    }

    @Override
    public final void save(String key, byte[] data) {
        store.encryptAndPut(key, true, data);
    }
}
