/*
 * Click handler for the mobile update verify screen: type 0 submits the entered code, and any
 * other type asks for a new code. Each request shows a loading indicator under its own tag and is
 * queued on MemberRepository with the user token and the activity's updateMobile number.
 */
package app.member.ui;

import android.view.View;

import app.member.MemberRepository;
import app.ui5.ModeCallback;

import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.member.UpdateMobileVerifyActivity;
import com.ixvovo.globalmall.model.member.MemberUpdateMobileVerifyBody;
import com.ixvovo.globalmall.model.member.ResendVerifyBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public final class UpdateMobileClickListener implements View.OnClickListener {
   public final int type;
   public final UpdateMobileVerifyActivity activity;

   public UpdateMobileClickListener(UpdateMobileVerifyActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      UpdateMobileVerifyActivity verifyActivity = this.activity;
      switch(this.type) {
      case 0:
         // Nothing is sent and no loading indicator appears unless the code input validates.
         if(((InputFormItem)verifyActivity.binding.codeInput).validate(true)) {
            verifyActivity.showLoading("performUpdateMobileVerifyRequest");
            MemberRepository repository = MemberRepository.getInstance();
            MemberUpdateMobileVerifyBody body = new MemberUpdateMobileVerifyBody(PreferenceHelper.getUserToken(verifyActivity.activity), "mobile", verifyActivity.updateMobile, ((InputFormItem)verifyActivity.binding.codeInput).getInputText());
            // The response goes to CallbackDispatcher2 with mode 5, while the resend path uses
            // ModeCallback with mode 6.
            com.facebook.B_2 callback = new com.facebook.B_2(verifyActivity.activity, new CallbackDispatcher2(5, verifyActivity));
            repository.enqueue(repository.apiService.updateMobileVerify(body), callback);
         }
         break;
      default:
         verifyActivity.showLoading("performResendVerifyCodeRequest");
         MemberRepository repository = MemberRepository.getInstance();
         // The resend body passes "M", null, the token, the new mobile number and the activity's
         // password.
         ResendVerifyBody body = new ResendVerifyBody("M", (String)null, PreferenceHelper.getUserToken(verifyActivity.activity), verifyActivity.updateMobile, verifyActivity.password);
         com.facebook.B_2 callback = new com.facebook.B_2(verifyActivity.activity, new ModeCallback(6, verifyActivity));
         repository.enqueue(repository.apiService.resendVerifyCode(body), callback);
      }

   }
}
