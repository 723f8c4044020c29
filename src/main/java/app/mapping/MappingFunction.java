package app.mapping;

import com.annimon.stream.function.Function;
import com.ixvovo.globalmall.model.activity.ActivityInfo;
import com.ixvovo.globalmall.model.rifartek.MemberCourseInfo;

/**
 * Wraps a course in the activity row of the course list: kind 9 as a registered course, kind 10
 * as a course in the history.
 */
public final class MappingFunction implements Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        ActivityInfo info = new ActivityInfo();
        switch (this.kind) {
            case 9:
                info.setRegisterInfo((MemberCourseInfo) item);
                return info;
            default:
                info.setHistoryInfo((MemberCourseInfo) item);
                return info;
        }
    }
}
