/*
 * Runs one of several unrelated background jobs, picked by an integer variant and an untyped
 * target set by the constructors. Variant 0 clears the notify table in a transaction, variant 1
 * snapshots a view into a string, variant 2 fills in a cache directory and releases a waiting
 * latch, and variant 3 wraps a value from its target. Variant 4 always throws, and any other
 * variant works on its target under that target's lock. Each caller must pair a variant with a
 * target of the type that its branch casts to, or call() throws ClassCastException.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteStatement;

import T2.M_2;
import T2.U_2;
import T2.a0_2;
import T2.d0_2;
import T2.l1_2;
import T2.t_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import com.google.android.gms.internal.measurement.m2_2;
import com.alnovik.welravio.database.FMTDatabase_Impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class MultiTaskCallable implements Callable {
    public final int variant;
    public Object target;

    public MultiTaskCallable(int variant) {
        this.variant = variant;
    }

    public MultiTaskCallable(int variant, Object o) {
        this.variant = variant;
        this.target = o;
    }

    /**
     * Selects variant 4 and stores only the caller; the second and third arguments are not kept.
     */
    public MultiTaskCallable(d0_2 caller, t_2 t_2, String str) {
        this.variant = 4;
        this.target = caller;
    }

    /**
     * Selects variant 2; only the lock object is stored, the callback argument is not kept.
     */
    public MultiTaskCallable(D6.e_2 cacheDirLock, com.facebook.j callback) {
        this.variant = 2;
        this.target = cacheDirLock;
    }

    @Override
    public Object call() throws IOException {
        switch (this.variant) {
            // Target must be an object whose listener field holds the DeleteAllNotifyQuery and
            // whose holder field holds the database; the result is the number of deleted rows.
            case 0:
                InappManager inappManager = (InappManager) this.target;
                DeleteAllNotifyQuery deleteAllNotifyQuery = (DeleteAllNotifyQuery) inappManager.listener;
                SupportSQLiteStatement supportSQLiteStatementAcquire = deleteAllNotifyQuery.acquire();
                FMTDatabase_Impl fMTDatabase_Impl = (FMTDatabase_Impl) inappManager.holder;
                fMTDatabase_Impl.beginTransaction();
                Integer deletedCount;
                try {
                    deletedCount = supportSQLiteStatementAcquire.executeUpdateDelete();
                    fMTDatabase_Impl.setTransactionSuccessful();
                } finally {
                    fMTDatabase_Impl.endTransaction();
                    deleteAllNotifyQuery.release(supportSQLiteStatementAcquire);
                }
                return deletedCount;
            case 1:
                // low-quality JPEG snapshot of the view as Base64, empty when the view is gone or has no size
                View view = (View) ((WeakReference) this.target).get();
                String str = "";
                if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    view.draw(new Canvas(bitmapCreateBitmap));
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmapCreateBitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream);
                    // Flag 2 is Base64.NO_WRAP, so the string has no line breaks.
                    str = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
                }
                return str;
            case 2:
                D6.e_2 cacheDirLock = (D6.e_2) this.target;
                // The countDown sits in a finally block, so a thread waiting on the latch is
                // released even when reading the cache directory throws.
                try {
                    cacheDirLock.o = com.facebook.FacebookSdk.getCacheDir();
                } finally {
                    ((CountDownLatch) cacheDirLock.p).countDown();
                }
                return null;
            case 3:
                return new m2_2(((U_2) this.target).x);
            case 4:
                d0_2 caller = (d0_2) this.target;
                caller.c.b0();
                M_2 component = caller.c.u;
                l1_2.q(component);
                component.t();
                ((a0_2) component.n).getClass();
                // This branch always ends with this exception, so a caller never gets a return
                // value from variant 4.
                throw new IllegalStateException("Unexpected call on client side");
            default:
                d1.c_2 lockTarget = (d1.c_2) this.target;
                // The branch runs while holding the target's monitor; u is called only when v is
                // set, and x is reset to 0 only when j returns true after q runs.
                synchronized (lockTarget) {
                    d1.c_2 current = (d1.c_2) this.target;
                    if (current.v != null) {
                        current.u();
                        if (((d1.c_2) this.target).j()) {
                            ((d1.c_2) this.target).q();
                            ((d1.c_2) this.target).x = 0;
                        }
                    }
                }
                return null;
        }
    }
}
