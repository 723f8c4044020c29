/*
 * A click handler whose mode decides how the generic target, payload, extra and extra2 fields are
 * cast and used. In mode 0, it opens the system calendar insert screen for a booking, with the
 * title, location, description and a 90-minute time span taken from the booking. In mode 1, it
 * hides a sort dialog's hint and rebuilds its radio options from the saved shop list. In any other
 * mode, it checks the name and phone fields of a waiting-list form. If both pass, it builds a
 * WaitingReservationBody with an embedded member record and enqueues createWaiting for the given
 * company and branch.
 */
package app.ui.reservation;

import app.adapter.TaskDispatcher;
import app.adapter2.MultiRoleHelper;
import androidx.fragment.app.Fragment;
import app.reserve.ReserveApi;
import app.reserve.StoreListResponseCallback;
import views.SortDialogViews;
import com.annimon.stream.Stream;
import app.ui3.BaseActivity;
import binding.WaitingDialogBinding;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixvovo.globalmall.exchange.SortDialog;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.model.reservation.BookingHistoryData;
import com.ixvovo.globalmall.model.reservation.ReserveHistoryBean;
import com.ixvovo.globalmall.model.reservation.WaitingData;
import com.ixvovo.globalmall.model.reservation.WaitingGenderEnum;
import com.ixvovo.globalmall.model.reservation.WaitingReservationBody;
import com.ixvovo.globalmall.model.reservation.WaitingThirdPartyMemberBean;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public final class ReservationActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final Object extra2;

    public ReservationActionClickListener(Object target, Object payload, Object extra, Object extra2, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // In this mode, payload is the BookingHistoryData, extra is the ReserveHistoryBean
                // and extra2 is the branch name String.
                Fragment fragment = (ReserveHistoryFragment) target;
                fragment.getClass();
                Intent intent = new Intent("android.intent.action.INSERT");
                intent.setData(CalendarContract.Events.CONTENT_URI);
                BookingHistoryData data = (BookingHistoryData) payload;
                String storeName = data.getStoreName();
                // The head count in the title is adults plus children, for example 2 + 1 becomes
                // "3".
                int total = data.getAdult() + data.getChild();
                intent.putExtra("title", fragment.getString(2131820713, storeName, String.valueOf(total)));

                ReserveHistoryBean bean = (ReserveHistoryBean) extra;
                intent.putExtra("eventLocation", bean.getBranch().getAddress());

                String phone = bean.getBranch().getPhoneNumber();
                String branchName = (String) extra2;
                intent.putExtra("description", fragment.getString(2131820712, phone, branchName));

                Calendar start = data.getReservationDatetime();
                // The start is cloned because Calendar.add changes the object in place. Without
                // the clone, the booking's own reservation time would move 90 minutes forward. For
                // example, a start of 18:00 gives an end of 19:30.
                Calendar end = (Calendar) start.clone();
                end.add(Calendar.MINUTE, 90);

                intent.putExtra("beginTime", start.getTimeInMillis());
                intent.putExtra("endTime", end.getTimeInMillis());
                intent.putExtra("minutes", 60);
                intent.putExtra("method", 1);

                fragment.startActivity(intent);
                return;
            }

            case 1: {
                // In this mode, payload holds the dialog views, extra is the Context and extra2 is
                // the channel name.
                SortDialog dialog = (SortDialog) target;
                dialog.getClass();
                SortDialogViews views = (SortDialogViews) payload;
                ((TextView) views.hintText).setVisibility(8);
                RadioGroup group = (RadioGroup) views.optionGroup;
                // Options are removed before being added, so repeated clicks do not duplicate the
                // radio buttons.
                group.removeAllViews();

                Context context = (Context) extra;
                String channelName = (String) extra2;
                Stream.of(PreferenceHelper.getShopList(context))
                        .limit(Integer.MAX_VALUE)
                        .forEach(new TaskDispatcher(context, channelName, group, 5));
                return;
            }

            default: {
                WaitingDialogBinding dialogBinding = (WaitingDialogBinding) target;

                // The non-short-circuit & below makes both fields validate, even when the name has
                // already failed.
                boolean nameValid = ((InputFormItem) dialogBinding.nameItem).validate(
                        ((InputFormItem) dialogBinding.nameItem).trailingIconVisible);

                boolean phoneValid = ((InputFormItem) dialogBinding.phoneItem).validate(
                        ((InputFormItem) dialogBinding.phoneItem).trailingIconVisible);

                if (nameValid & phoneValid) {
                    BaseActivity activity = (BaseActivity) payload;
                    String memberId = PreferenceHelper.getMemberId(activity);
                    int groupSize = ((NumberPicker) dialogBinding.adultPicker).getValue();
                    int kidChairs = ((NumberPicker) dialogBinding.childPicker).getValue();
                    String name = ((InputFormItem) dialogBinding.nameItem).getInputText();
                    String phone = ((InputFormItem) dialogBinding.phoneItem).getInputText();
                    String note = ((InputFormItem) dialogBinding.noteItem).getInputText();

                    activity.showProgress();
                    // The first character of the phone is replaced with a fixed prefix, so
                    // "0912345678" becomes "+886912345678". An empty phone here would make
                    // substring(1) throw.
                    String phoneInternational = "+886".concat(phone.substring(1));
                    // In this branch, payload is the BaseActivity, extra is the WaitingData and
                    // extra2 is the member ProfileResponse.
                    ProfileResponse profile = (ProfileResponse) extra2;
                    String email = profile.getEmail();

                    WaitingReservationBody body = new WaitingReservationBody();
                    body.setCustomerName(name);
                    body.setGender(WaitingGenderEnum.getWaitingGenderEnumFromAbbr(profile.getGender()));
                    body.setPhone(phoneInternational);
                    body.setGroupSize(groupSize);
                    body.setNumberOfKidChairs(kidChairs);
                    // The timestamp is the device's current local time at the moment of the click,
                    // formatted as year/month/day with 24-hour time.
                    body.setDatetime(
                            new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Calendar.getInstance().getTime())
                    );

                    // The note and email are set only when they are non-empty, so blank values
                    // leave those fields unset instead of sending empty strings.
                    if (!TextUtils.isEmpty(note)) {
                        body.setCustomerNote(note);
                    }

                    WaitingThirdPartyMemberBean member = new WaitingThirdPartyMemberBean();
                    member.setId(memberId);
                    member.setName(name);
                    member.setPhone(phoneInternational);

                    if (!TextUtils.isEmpty(email)) {
                        member.setEmail(email);
                    }

                    int genderEnum = WaitingGenderEnum.getWaitingGenderEnumFromAbbr(profile.getGender());
                    // Only results 0, 1 and 2 set a gender on the member record. Any other result
                    // leaves it unset, while the body above still receives the raw result.
                    switch (genderEnum) {
                        case 0:
                            member.setGender(0);
                            break;
                        case 1:
                            member.setGender(1);
                            break;
                        case 2:
                            member.setGender(2);
                            break;
                    }

                    // The member record is sent as the single entry in a map under a fixed key.
                    HashMap<String, WaitingThirdPartyMemberBean> thirdParty = new HashMap<>();
                    thirdParty.put("globalmall", member);
                    body.setThirdPartyMembers(thirdParty);

                    ReserveApi reserveApi = ReserveApi.getInstance();
                    WaitingData waitingData = (WaitingData) extra;
                    String companyId = waitingData.getCompanyId();
                    String branchId = waitingData.getBranchId();
                    // Progress was shown on the activity before this point, and the response is
                    // handled by a MultiRoleHelper built with the same activity and WaitingData.
                    StoreListResponseCallback callback = new StoreListResponseCallback(
                            activity,
                            new MultiRoleHelper(activity, 15, waitingData)
                    );

                    ReserveApi.enqueue(reserveApi.service.createWaiting(companyId, branchId, body), callback);
                    return;
                }
                return;
            }
        }
    }
}
