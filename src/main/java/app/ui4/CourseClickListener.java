/*
 * Handles a tap on an activity card by passing its course to the MemberCourseHandler held in the
 * adapter's lastDate, and does nothing while that field is null. The type value, 0 or 1 from
 * MultiTypeAdapter, leads to the same call.
 */
package app.ui4;

import android.view.View;

import app.ui.reservation.MemberCourseHandler;

import com.ixvovo.globalmall.model.rifartek.MemberCourseInfo;

public final class CourseClickListener implements View.OnClickListener {
    public final int type;
    public final MultiTypeAdapter adapter;
    public final MemberCourseInfo courseInfo;

    public CourseClickListener(MultiTypeAdapter adapter, MemberCourseInfo courseInfo, int i2) {
        this.type = i2;
        this.adapter = adapter;
        this.courseInfo = courseInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The cast requires lastDate to hold a MemberCourseHandler whenever this listener
                // fires.
                MemberCourseHandler lastDate = (MemberCourseHandler) this.adapter.lastDate;
                if (lastDate != null) {
                    lastDate.onCourseSelected(this.courseInfo);
                }
                break;
            default:
                MemberCourseHandler lastDate2 = (MemberCourseHandler) this.adapter.lastDate;
                if (lastDate2 != null) {
                    lastDate2.onCourseSelected(this.courseInfo);
                }
                break;
        }
    }
}
