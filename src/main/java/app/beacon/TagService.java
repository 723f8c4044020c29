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
import io.reactivex.Maybe;

import app.core.AuthEntity;
import app.error.TagOperationException;

import com.alnovik.welravio.bean.BaseResponse;
import com.alnovik.welravio.bean.BeaconTag;
import com.alnovik.welravio.bean.TagEvent;
import com.alnovik.welravio.bean.Visitor;

import java.util.HashMap;
import java.util.Map;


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

    public final Single<List<TagEntity>> getAllTags() {
        TagDao dao = TagDatabase.getInstance().tagDao();
        // The query has no bind arguments and reads every row of the tag table.
        RoomSQLiteQuery sQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM tag", 0);
        int i = 0;
        QueryTagsCallable callable = new QueryTagsCallable(dao, sQLiteQuery, i);
        return Single.fromCallable(callable);
    }

    public final Single<BaseResponse<Visitor>> requestTagInfo(String authToken, String uuid, int majorId, int minorId) {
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

    /** The auth last stored by updateAuth; sendCommand binds with its token when there is one. */
    private AuthEntity savedAuth;

    /** The tag info last answered by the cloud, kept by saveTagInfo until its command is sent. */
    private Visitor pendingInfo;

    /** The command (the tag's nickname) saved for each tag, by normalized uuid. */
    private final Map<String, String> commands = new HashMap<>();

    /**
     * Keeps the cloud's answer to a tag lookup for the command that follows. An error answer
     * fails with code 1 and an unknown tag (id 0) with code 3, as the bind flow does. Takes the
     * value that requestTagInfo's Single emits, a BaseResponse.
     */
    public final void saveTagInfo(Object value) {
        Intrinsics.checkNotNullParameter(value, "response");
        BaseResponse response = (BaseResponse) value;
        if (response.getError() != null || response.getSuccess() == null) {
            throw new TagOperationException(1);
        }
        Visitor visitor = (Visitor) response.getSuccess();
        if (visitor.getId() == 0) {
            throw new TagOperationException(3);
        }
        synchronized (this) {
            pendingInfo = visitor;
        }
    }

    /**
     * Saves the command for the tag; a blank command is kept as is and replaced by the tag's
     * minor when the tag is stored.
     */
    public final synchronized void saveCommand(String uuid, String command) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        commands.put(normalizeUuid(uuid), command == null ? "" : command);
    }

    /**
     * Binds the tag in the cloud with the token of the last updateAuth, or else the stored one,
     * then stores it under its saved command (its nickname; a blank one becomes the minor). A bind
     * the cloud refuses fails with the cloud's message and stores nothing. Emits the event the
     * cloud recorded for the bind, with the nickname filled in, or completes empty when it recorded
     * none.
     */
    public final Maybe<TagEvent> sendCommand(BeaconTag tag, Object value) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(value, "response");
        BaseResponse response = (BaseResponse) value;
        Visitor visitor = (Visitor) response.getSuccess();
        AuthEntity auth;
        String command;
        synchronized (this) {
            if (visitor == null) {
                visitor = pendingInfo;
            }
            auth = savedAuth;
            command = commands.get(normalizeUuid(tag.getUuid()));
        }
        if (visitor == null || visitor.getId() == 0) {
            return Maybe.error(new TagOperationException(3));
        }
        String nickname = command != null && command.trim().length() > 0 ? command : String.valueOf(visitor.getMinor());
        TagEntity entity = new TagEntity(visitor.getId(), visitor.getRid(), tag.getUuid(), tag.getMajor(), tag.getMinor(), visitor.getType(), nickname, System.currentTimeMillis());
        BindTagParams params = new BindTagParams(visitor.getId(), "1", visitor.getRid());
        // Before the first login of this run the token is read from the stored auth.
        Single<AuthEntity> authSource = auth != null ? Single.just(auth) : TagDatabase.getInstance().authDao().getAll().toSingle();
        Single<BaseResponse> bind = authSource.flatMap(current -> ApiClient.service.bindTag(current.token, params));
        return bind
                .flatMapMaybe(answer -> {
                    if (answer.getError() != null) {
                        return Maybe.<TagEvent>error(new TagOperationException(1, answer.getError()));
                    }
                    TagEvent event = answer.getEvent();
                    if (event == null) {
                        return Maybe.<TagEvent>empty();
                    }
                    event.setNickName(nickname);
                    return Maybe.just(event);
                })
                .flatMap(event -> saveTag(entity).andThen(Maybe.just(event)), Maybe::error, () -> saveTag(entity).andThen(Maybe.<TagEvent>empty()));
    }

    /** Writes one tag to the tag table, replacing a stored tag with the same id. */
    public final Completable saveTag(TagEntity tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        TagDao tagDao = TagDatabase.getInstance().tagDao();
        return Completable.fromCallable(new DaoCallable(tagDao, 3, tag));
    }

    /** insertTags under the name the unbind flow calls: removes the tags after the cloud answered. */
    public final Completable L(TagEntity... tags) {
        return insertTags(tags);
    }

    /**
     * The tag cloud's error for a failed call: the error body of an HTTP failure, or else one made
     * of the failure's HTTP code (0 for any other failure) and message.
     */
    public final com.alnovik.welravio.bean.HttpError y(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        com.alnovik.welravio.bean.HttpError error = new app.ui.HttpErrorHandler().parse(throwable);
        if (error != null && error.getMsg() != null) {
            return error;
        }
        int code = throwable instanceof retrofit2.HttpException ? ((retrofit2.HttpException) throwable).code() : 0;
        String message = throwable.getMessage() != null ? throwable.getMessage() : throwable.getClass().getSimpleName();
        return new com.alnovik.welravio.bean.HttpError(code, message);
    }

    /** Stores the auth (with its new token) and keeps it for the commands that follow. */
    public final Completable updateAuth(AuthEntity auth) {
        Intrinsics.checkNotNullParameter(auth, "auth");
        synchronized (this) {
            savedAuth = auth;
        }
        return Completable.fromCallable(new DaoCallable(TagDatabase.getInstance().authDao(), 0, auth));
    }
}

