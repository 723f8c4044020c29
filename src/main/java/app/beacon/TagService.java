package app.beacon;


import androidx.room.RoomSQLiteQuery;

import api.ApiClient;

import app.core.DaoCallable;
import app.core.QueryTagsCallable;
import app.core.TagDao;
import app.core.TagEntity;

import app.ui2.CoordinatorBehavior;

import com.alnovik.welravio.bean.Signal;
import com.alnovik.welravio.bean.TagType;
import com.alnovik.welravio.bean.params.BindTagParams;

import app.database.TagDatabase;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;


import time.DateValue;

public final class TagService {

    public TagService(CoordinatorBehavior coordinatorBehaviorV0, CoordinatorBehavior coordinatorBehaviorV1, CoordinatorBehavior coordinatorBehaviorV2) {
    }

    // The reported signal only changes after the same new reading has been seen more than twice in a row.
    public static boolean updateSignal(long now, TagEntity myTagEntity) {
        Intrinsics.checkNotNullParameter(myTagEntity, "tag");
        // A reading older than 5000 ms since minTimestamp counts as FAR. Otherwise a count above
        // -85 is NEAR.
        long timeSinceTag = now - myTagEntity.minTimestamp;
        Signal signal = (timeSinceTag > 5000 ? Signal.FAR : myTagEntity.count > -85 ? Signal.NEAR : (myTagEntity.count > -85 || myTagEntity.count <= -95) ? (myTagEntity.count > -95 || myTagEntity.count <= -95) ? Signal.FAR : Signal.FAR : Signal.MIDDLE);
        Signal myTagEntitySignal = myTagEntity.signal;
        // lastValue counts repeats of a reading that matches previousSignal but not the committed
        // signal. It commits when it reaches 3.
        if (signal != myTagEntitySignal && signal == myTagEntity.previousSignal) {
            myTagEntity.lastValue++;
            if (myTagEntity.lastValue > 2) {
                Intrinsics.checkNotNullParameter(signal, "<set-?>");
                myTagEntity.signal = signal;
                myTagEntity.previousSignal = signal;
                myTagEntity.lastValue = 0;
            }
        } else {
            // Any break in the streak restarts counting from this reading.
            Intrinsics.checkNotNullParameter(signal, "<set-?>");
            myTagEntity.previousSignal = signal;
            myTagEntity.lastValue = 0;
        }
        // True for every committed state except NEAR.
        return myTagEntity.signal != Signal.NEAR;
    }

    /**
     * The flag is sent to the server as "1" or "0".
     */
    public final Single bindTag(int tagUsageType, String authToken, String tagId, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(authToken, "token");
        String enabled;
        if (isEnabled) {
            enabled = "1";
        } else if (!isEnabled) {
            enabled = "0";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        BindTagParams bindTagParams = new BindTagParams(tagUsageType, enabled, tagId);
        return ApiClient.service.bindTag(authToken, bindTagParams);
    }

    public final Completable insertTags(TagEntity... tagEntityTags) {
        Intrinsics.checkNotNullParameter(tagEntityTags, "tags");
        // The varargs array is copied before the DAO task gets it, so later changes by the caller
        // do not alter what is inserted.
        TagEntity[] tags = Arrays.copyOf(tagEntityTags, tagEntityTags.length);
        Intrinsics.checkNotNullParameter(tags, "tags");
        TagDao tagDao = TagDatabase.getInstance().tagDao();
        TagEntity[] tagEntityTagsCpy2 = Arrays.copyOf(tags, tags.length);
        DaoCallable insertTags = new DaoCallable(tagDao, 4, tagEntityTagsCpy2);
        return Completable.fromCallable(insertTags);
    }

    public final Single getAllTags() {
        TagDao dao = TagDatabase.getInstance().tagDao();
        // The query has no bind arguments and reads every row of the tag table.
        RoomSQLiteQuery sQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM tag", 0);
        int i = 0;
        QueryTagsCallable callable = new QueryTagsCallable(dao, sQLiteQuery, i);
        return Single.fromCallable(callable);
    }

    public final Single requestTagInfo(String authToken, String uuid, int majorId, int minorId) {
        Intrinsics.checkNotNullParameter(authToken, "token");
        return ApiClient.service.getTagInfo(authToken, uuid, majorId, minorId);
    }

    public final ArrayList removeRentedTags(List tagList) {
        Intrinsics.checkNotNullParameter(tagList, "tags");
        Iterable tags = tagList;
        ArrayList filtered = new ArrayList();
        for (Object element : tags) {
            TagEntity tag = (TagEntity) element;
            DateValue tagDay = new DateValue(tag.createAt).atStartOfDay();
            // Drops rental tags created before today, comparing at day start. Everything else is
            // kept, including rentals created today.
            if ((new DateValue().atStartOfDay().isAfter(tagDay) && Intrinsics.areEqual(tag.type, TagType.RENTAL.INSTANCE.getValue())) ? false : true) {
                filtered.add(element);
            }
        }
        return filtered;
    }

    public final String normalizeUuid(String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        // Strips dashes and lowercases, so dashed and bare forms of one UUID give the same string.
        String obj = uuid.replace("-", "").toLowerCase();
        Intrinsics.checkNotNullExpressionValue(obj, "this as java.lang.String).toLowerCase()");
        return obj;
    }
}
