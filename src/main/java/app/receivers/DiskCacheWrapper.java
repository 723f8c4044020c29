/*
 * A class whose generic Object fields and lastCycleTime take different roles depending on which
 * methods an instance serves. For Bluetooth cycling, adapter is the BluetoothAdapter, handler the
 * main-thread Handler, and lastCycleTime the last cycle time. For the disk cache, adapter is the
 * SafeKeyGenerator, pending the per-key lock table, handler the directory File, cache the
 * DiskLruCache, and lastCycleTime the size limit. For measurement batching, pending and handler
 * are parallel lists, cache the uploader, and lastCycleTime the running batch size.
 * resetCacheState reads the fields as preference keys. Each method casts to its own role, so an
 * instance must stay in one role.
 */
package app.receivers;

import app.cache.FileCache;
import app.cache.WriteLock;
import app.cache.WriteLockPool;
import app.callback.CardAdapterListener;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;


import app.measurement.MeasurementFlags;
import app.measurement.MeasurementPrefs;
import app.measurement.MeasurementUploader;

import android.bluetooth.BluetoothAdapter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bumptech.glide.h_2;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.k1_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import app.logging.ObservableFactory;

public final class DiskCacheWrapper implements FileCache {


    /**
     * The singleton created by getInstance.
     */
    public static DiskCacheWrapper instance;
    public Object handler;
    public Object pending;
    public Object adapter;
    public Object cache;
    public long lastCycleTime;

    /**
     * Throttles to one cycle per 60000 ms. For example, with the last cycle at 100000, a call at
     * 130000 returns false and a call at 170000 proceeds. The timestamp is updated before the null
     * check, so a missing adapter still returns true and blocks retries for a minute. A non-null
     * adapter is disabled, and CardAdapterListener(2, this) is posted to the handler 1000 ms
     * later.
     */
    public boolean cycleBluetooth() {

        if (System.currentTimeMillis() - lastCycleTime < 60000) {

            return false;
        } else {

            lastCycleTime = System.currentTimeMillis();
            BluetoothAdapter btAdapter = (BluetoothAdapter) adapter;
            if (btAdapter != null) {
                btAdapter.disable();
                ((Handler) handler).postDelayed(new CardAdapterListener(2, this), 1000);
            } else {

                ObservableFactory.warn("d", "Cannot cycle bluetooth.  Manager is null.");
            }
            return true;
        }
    }

    public void setConfig(k1_2 config) {

        adapter = config;
    }

    /**
     * Called by the type-0 receiver branch around each Bluetooth cycling attempt.
     */
    public static void logUnexpectedNull() {
        ObservableFactory.error("d", "congtext is unexpectedly null");
    }

    /**
     * Returns null on a cache miss and also when opening or reading the cache throws IOException,
     * which is only logged. Index 0 is the only value slot, because getDiskCache opens the cache
     * with one value per entry.
     */
    @Override
    public File getFile(Key key) {

        File result = null;

        String id = ((SafeKeyGenerator) adapter).getSafeKey(key);

        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Log.v("DiskLruCacheWrapper", "Get: Obtained: " + id + " for for Key: " + key);
        }

        try {
            DiskLruCache diskCache = getDiskCache();

            DiskLruCache.Value value = diskCache.get(id);

            if (value != null) {
                result = value.getFile(0);
            }
        } catch (IOException e) {
            if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                Log.w("DiskLruCacheWrapper", "Unable to get from disk cache", e);
            }
        }


        return result;
    }

    @Override
    public void put2(Key key, DiskCache.Writer writer) {

        String id = ((SafeKeyGenerator) this.adapter).getSafeKey(key);
        h_2 safeKeyGenerator = (h_2) this.pending;

        WriteLock entry;
        synchronized (safeKeyGenerator) {

            // Puts on the same safe key share one lock entry taken from or added to the table. A
            // new entry comes from the pool. interestedThreads is incremented under the table's
            // monitor so the count stays consistent across threads.
            entry = (WriteLock) ((HashMap) safeKeyGenerator.o).get(id);
            if (entry == null) {

                WriteLockPool pool = (WriteLockPool) safeKeyGenerator.p;
                entry = pool.obtain();

                ((HashMap) safeKeyGenerator.o).put(id, entry);
            }

            entry.interestedThreads++;
        }

        // The per-key lock is taken after leaving the table's monitor, so a thread blocked on one
        // key does not stall puts of other keys.
        entry.lock.lock();

        try {

            if (Log.isLoggable("DiskLruCacheWrapper", Log.VERBOSE)) {
                Log.v("DiskLruCacheWrapper", "Put: Obtained: " + id + " for for Key: " + key);
            }

            DiskLruCache.Editor editor_ = null;
            try {

                DiskLruCache diskCache = getDiskCache();
                DiskLruCache.Value value = diskCache.get(id);

                // An existing entry means another put already stored this key, so the write is
                // skipped. The outer finally still runs.
                if (value != null) {
                    return;
                }

                editor_ = diskCache.edit(id);
                // DiskLruCache.edit returns null while another edit of the same key is open.
                if (editor_ == null) {
                    throw new IllegalStateException("Had two simultaneous puts for: "
                            + id);
                }

                try {
                    File file = editor_.getFile(0);
                    // The writer encodes its data with its options into the file. The edit is
                    // committed only when it reports success. Otherwise the finally block aborts
                    // it.
                    if (writer.write(file)) {
                        editor_.commit();
                    }
                } finally {
                    // abort the edit unless it was committed
                    // A failure during abort is ignored so it cannot replace an exception already in
                    // flight.
                    editor_.abortUnlessCommitted();
                }



            } catch (IOException e) {

                // IOExceptions are logged and swallowed, so a failed put leaves the key simply
                // uncached.
                if (Log.isLoggable("DiskLruCacheWrapper", Log.WARN)) {
                    Log.w("DiskLruCacheWrapper", "Unable to put to disk cache", e);
                }
            }
        } finally {
            ((h_2) this.pending).y(id);
        }
    }

    /**
     * Adds a sample to the current batch, keeping timestamps in handler at the same index as
     * samples in pending. It returns false when the sample was rejected, and also when adding it
     * brings the batch to maxBatchCount. A true result means there is still room.
     */
    public boolean tryAddSample(long timestamp, c1_2 sample) {

        if ((ArrayList) pending == null) {
            pending = new ArrayList<>();
        }

        if ((ArrayList) handler == null) {
            handler = new ArrayList<>();
        }

        boolean isFirst = true;

        // samples are only batched while they fall into the same hour as the first one
        if (!((ArrayList) pending).isEmpty()
                && ((c1_2) ((ArrayList) pending).get(0)).B() / 1000L / 60L / 60L != sample.B() / 1000L / 60L / 60L) {
            isFirst = false;

        } else {
            // The running size grows by sample.a(null). For example, a size of 900 plus 200
            // against a maxBatchSize of 1000 gives 1100, which is not below 1000, so the sample is
            // rejected and the size stays 900.
            long init = lastCycleTime + sample.a(null);

            MeasurementUploader appMeasurementClient = (MeasurementUploader) cache;
            appMeasurementClient.ensureReady();

            // A negative flag value is clamped to 0.
            long span = Math.max(0, ((Integer) MeasurementFlags.maxBatchSize.get(null)).intValue());

            if (init < span) {

                lastCycleTime = init;
                ((ArrayList) pending).add(sample);
                ((ArrayList) handler).add(timestamp);
            } else {
                isFirst = false;


            }
        }

        if (!isFirst) {
            return false;
        }

        MeasurementUploader appMeasurementClient = (MeasurementUploader) cache;
        appMeasurementClient.ensureReady();
        // The count limit is at least 1 even if the flag is 0 or negative.
        return ((ArrayList) pending).size() < Math.max(1, ((Integer) MeasurementFlags.maxBatchCount.get(null)).intValue());
    }

    /**
     * synchronized so that concurrent first calls open only one DiskLruCache. handler supplies the
     * directory and lastCycleTime the maximum size.
     */
    public synchronized DiskLruCache getDiskCache() throws IOException {
        if ((DiskLruCache) cache == null) {

            // App version 1, one value per entry.
            cache = DiskLruCache.open((File) handler, 1, 1, lastCycleTime);
        }
        return (DiskLruCache) cache;
    }

    /**
     * Removes the preferences named by handler and pending and stores the current time under the
     * key in adapter. apply() writes to disk asynchronously.
     */
    public void resetCacheState() {

        MeasurementPrefs prefs = (MeasurementPrefs) cache;
        prefs.checkWorkerThread();
        long currentTimeMillis = System.currentTimeMillis();

        SharedPreferences.Editor editor = prefs.getPreferences().edit();

        editor.remove(((String) handler));
        editor.remove(((String) pending));
        editor.putLong(((String) adapter), currentTimeMillis);
        editor.apply();
    }

    /**
     * Sets up the Bluetooth role on the main looper. A lastCycleTime of 0 lets the first
     * cycleBluetooth call pass the 60-second check. adapter is left unset here.
     */
    public static DiskCacheWrapper getInstance() {

        if (instance == null) {
            DiskCacheWrapper temp = new DiskCacheWrapper();
            temp.handler = new Handler(Looper.getMainLooper());
            temp.pending = null;
            temp.cache = null;
            temp.lastCycleTime = 0;
            new AppBroadcastReceiver(0, temp);
            instance = temp;
        }
        return instance;
    }
    public DiskCacheWrapper() {}
    /**
     * Used for the batching role, where cache holds the uploader that tryAddSample prepares with
     * ensureReady.
     */
    public DiskCacheWrapper(MeasurementUploader appMeasurementClient) {this.cache = appMeasurementClient; }
}
