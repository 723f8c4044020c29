/*
 * Inserts or deletes a batch of NotifyEntity rows inside one transaction of the owner's database.
 * The owner's holder field must be the database, its store field the insert adapter and its queue
 * field the delete adapter; the variant chooses which adapter runs.
 */
package app.core;

import com.alnovik.welravio.database.FMTDatabase_Impl;

import java.util.concurrent.Callable;

public final class TagCallable implements Callable {
    public final InappManager owner;
    // 0: insert, otherwise delete
    public final int variant;
    public final NotifyEntity[] tags;

    public TagCallable(InappManager owner, NotifyEntity[] tags, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.tags = tags;
    }

    @Override
    public Object call() {
        switch (this.variant) {
            case 0:
                FMTDatabase_Impl fMTDatabase_Impl = (FMTDatabase_Impl) this.owner.holder;
                // If the adapter throws, setTransactionSuccessful is skipped and endTransaction
                // rolls back, so no row of the batch is left half written.
                fMTDatabase_Impl.beginTransaction();
                try {
                    // Returns the row ids of the inserted entities in the order of the array.
                    java.util.List result = ((EntityInsertAdapter) this.owner.store).insertAndReturnIdsList(this.tags);
                    fMTDatabase_Impl.setTransactionSuccessful();
                    return result;
                } finally {
                    fMTDatabase_Impl.endTransaction();
                }
            default:
                FMTDatabase_Impl fMTDatabase_Impl2 = (FMTDatabase_Impl) this.owner.holder;
                fMTDatabase_Impl2.beginTransaction();
                // The delete adapter binds each entity's id in turn, all inside this one
                // transaction.
                try {
                    ((DeleteByIdAdapter) this.owner.queue).handleMultiple(this.tags);
                    fMTDatabase_Impl2.setTransactionSuccessful();
                } finally {
                    fMTDatabase_Impl2.endTransaction();
                }
                // The delete branch discards the adapter's result and always returns null.
                return null;
        }
    }
}
