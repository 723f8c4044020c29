/*
 * One object serves several unrelated callbacks, and most of its methods cast the shared target to
 * the class they need, so each instance must be built with a target that matches the methods it
 * will receive. onFinish, onSuccess and onError switch on type to reach a message, coupon, voucher
 * list, voucher tab or registration screen; the other interface methods ignore type. The geometry
 * methods read a BitMatrix target: computeLine measures one run of black and white pixels along a
 * line, computeScore adds the mirrored run, crossScore averages both directions between two
 * points, and locateCenter scans a window row by row for a white, black, white pattern.
 */
package app.member.ui;

import android.app.Activity;

import com.annimon.stream.Stream;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;
import app.detection.AlignmentSearch;
import barcode.decode.NotFoundException;
import barcode.decode.ResultPoint;
import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import app.click.ActionClickListener;
import app.dispatch2.ResponseCallback;
import app.register.CountdownRunnable;
import app.ui3.AppUtils;
import collection.CollectionUtils;
import app.voucher.VoucherListFragment;
import app.voucher.VoucherTabFragment;

import com.ixvovo.globalmall.member.MessageActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;
import com.ixvovo.globalmall.member.register.RegisterActivity;
import com.ixvovo.globalmall.model.ad.OLResponse;
import com.ixvovo.globalmall.model.member.MemberResponse;
import com.ixvovo.globalmall.model.member.MessageResponse;
import com.ixvovo.globalmall.model.member.ResendVerifyResponse;
import com.ixvovo.globalmall.model.rifartek.FoodListResponse;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferReceiveResponse;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import telnomex.CollapsibleLayout;

public final class MemberCallback implements ResponseCallback, Encoder<Object>, MenuPresenter.Callback, ProfileInstaller.DiagnosticsCallback {
   /**
    * Picks the screen for onFinish, onSuccess and onError: 0 message, 1 coupon, 2 voucher list, 3
    * voucher tab, any other value registration.
    */
   public final int type;
   /**
    * Each method casts this to the class it needs, so a target of another class makes that method
    * throw ClassCastException.
    */
   public final Object target;

   public MemberCallback(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   private final void noop(String message, String code, boolean flag) {}

   public float computeScore(int fromX, int fromY, int toX, int toY) {
      float result = this.computeLine(fromX, fromY, toX, toY);
      // Mirror of the target through the start point: fromX 10 and toX 30 give -10.
      int otherToX = fromX - (toX - fromX);
      BitMatrix image = (BitMatrix)this.target;
      int otherToY = 0;
      float scaleX;
      if(otherToX < 0) {
         // Past the left edge the mirrored vector is shortened to the part that fits, here 10 /
         // (10 - (-10)) = 0.5, and x is pinned to 0.
         scaleX = (float)fromX / (fromX - otherToX);
         otherToX = 0;
      } else {
         int width = image.getWidth();
         if(otherToX >= width) {
            scaleX = (float)(width - 1 - fromX) / (otherToX - fromX);
            otherToX = width - 1;
         } else {
            scaleX = 1.0F;
         }
      }

      float startY = fromY;
      // The mirrored y is scaled by the same factor to keep the direction: fromY 50, toY 70 and
      // scaleX 0.5 give 50 - 20 * 0.5 = 40.
      int candidateY = (int)(startY - (toY - fromY) * scaleX);
      float scaleY;
      if(candidateY < 0) {
         // Above the top edge the y end stays at 0 and scaleY records how much of the vector fits.
         scaleY = startY / (fromY - candidateY);
      } else {
         int height = image.getHeight();
         if(candidateY >= height) {
            scaleY = (float)(height - 1 - fromY) / (candidateY - fromY);
            otherToY = height - 1;
         } else {
            otherToY = candidateY;
            scaleY = 1.0F;
         }
      }

      // The x end is rescaled by scaleY so a clip in y also shortens x; in the example scaleY is
      // 1, so the second run goes from (10,50) to (0,40). One is subtracted because both runs
      // start on the same pixel.
      return this.computeLine(fromX, fromY, (int)((otherToX - fromX) * scaleY + fromX), otherToY) + result - 1.0F;
   }

   /**
    * Forwards sub-menu opening to the presenter's own callback, reporting false when the menu is
    * not a SubMenuBuilder or no callback is set.
    */
   @Override
   public boolean onOpenSubMenu(MenuBuilder subMenu) {
      BaseMenuPresenter presenter = (BaseMenuPresenter)this.target;
      if(!(subMenu instanceof SubMenuBuilder)) {
         return false;
      }

      // fails for sub menus that are not of the expected type or have no item
      ((SubMenuBuilder)subMenu).getItem().getClass();
      MenuPresenter.Callback callback = presenter.getCallback();
      return callback != null ? callback.onOpenSubMenu(subMenu) : false;
   }

   /**
    * Turns a ProfileInstaller result code into its constant name for the log, then hands the code
    * to the receiver target; a code with no case, such as 9, logs an empty string.
    */
   @Override
   public void onResultReceived(int resultCode, Object extra) {
      String result;
      switch(resultCode) {
      case 1:
         result = "RESULT_INSTALL_SUCCESS";
         break;
      case 2:
         result = "RESULT_ALREADY_INSTALLED";
         break;
      case 3:
         result = "RESULT_UNSUPPORTED_ART_VERSION";
         break;
      case 4:
         result = "RESULT_NOT_WRITABLE";
         break;
      case 5:
         result = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
         break;
      case 6:
         result = "RESULT_BASELINE_PROFILE_NOT_FOUND";
         break;
      case 7:
         result = "RESULT_IO_EXCEPTION";
         break;
      case 8:
         result = "RESULT_PARSE_EXCEPTION";
         break;
      case 10:
         result = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
         break;
      case 11:
         result = "RESULT_DELETE_SKIP_FILE_SUCCESS";
         break;
      default:
         result = "";
      }

      // Codes 6, 7 and 8 log at error level with extra cast to Throwable; every other code logs at
      // debug level.
      if(resultCode != 6 && resultCode != 7 && resultCode != 8) {
         Log.d("ProfileInstaller", result);
      } else {
         Log.e("ProfileInstaller", result, (Throwable)extra);
      }

      ((ProfileInstallReceiver)this.target).setResultCode(resultCode);
   }

   /**
    * Runs the FragmentActivity target's queued fragment transactions at once, so their fragments
    * exist when this returns.
    */
   public void refresh() {
      ((FragmentActivity)this.target).getSupportFragmentManager().executePendingTransactions();
   }

   /**
    * Ignores code and data and logs the same compressed-profile message for every diagnostic.
    */
   @Override
   public void onDiagnosticReceived(int code, Object data) {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * Scans a window of allowance pixels on each side of the estimate and returns the first point
    * finder.b confirms, else the first element of finder.b; throws NotFoundException when the
    * window is too small or nothing is found.
    */
   public ResultPoint locateCenter(float moduleSize, float allowanceFactor, int estimatedX, int estimatedY) throws NotFoundException {
      // moduleSize 4 and allowanceFactor 2 give 8, so estimatedX 20 spans 12 to 28, a width of 16
      // in a wide enough image.
      int allowance = (int)(allowanceFactor * moduleSize);
      int left = Math.max(0, estimatedX - allowance);
      BitMatrix image = (BitMatrix)this.target;
      int width = Math.min(image.getWidth() - 1, estimatedX + allowance) - left;
      float minimumSize = 3.0F * moduleSize;
      // A window narrower than three modules, 12 pixels in that example, is rejected before any
      // scanning.
      if(width < minimumSize) {
         throw NotFoundException.getInstance();
      }

      int top = Math.max(0, estimatedY - allowance);
      int height = Math.min(image.getHeight() - 1, estimatedY + allowance) - top;
      if(height < minimumSize) {
         throw NotFoundException.getInstance();
      }

      AlignmentSearch finder = new AlignmentSearch((BitMatrix)this.target, left, top, width, height, moduleSize, estimatedX, estimatedY, allowanceFactor);
      int startX = finder.c;
      int maxX = finder.e + startX;
      int rows = finder.f;
      // With rows 5 the rows are visited at offsets 0, -1, +1, -2, +2 from middleY.
      int middleY = rows / 2 + finder.d;
      int[] stateCount = new int[3];
      ResultPoint confirmed;

      for(int rowIndex = 0; rowIndex < rows; ++rowIndex) {
         // search rows alternately below and above the middle
         int y = ((rowIndex & 1) == 0 ? (rowIndex + 1) / 2 : -((rowIndex + 1) / 2)) + middleY;
         stateCount[0] = 0;
         stateCount[1] = 0;
         stateCount[2] = 0;
         BitMatrix finderImage = finder.a;
         int x = startX;
         // Leading white pixels are skipped, so counting begins at the first black pixel with the
         // first white count still zero.
         while(x < maxX && !finderImage.get(x, y)) {
            ++x;
         }

         // stateCount holds the white, black and white run lengths of states 0, 1 and 2.
         int currentState = 0;
         for(; x < maxX; ++x) {
            if(finderImage.get(x, y)) {
               if(currentState == 1) {
                  ++stateCount[1];
               } else if(currentState == 2) {
                  if(finder.a(stateCount)) {
                     confirmed = finder.b(y, x, stateCount);
                     if(confirmed != null) {
                        return confirmed;
                     }
                  }

                  // Failing that, the last white run becomes the first, this pixel starts a new
                  // black run, and scanning continues in state 1.
                  stateCount[0] = stateCount[2];
                  stateCount[1] = 1;
                  stateCount[2] = 0;
                  currentState = 1;
               } else {
                  ++currentState;
                  ++stateCount[currentState];
               }
            } else {
               if(currentState == 1) {
                  ++currentState;
               }

               ++stateCount[currentState];
            }
         }

         // A candidate still open at the row's end is checked with maxX as its column.
         if(finder.a(stateCount)) {
            confirmed = finder.b(y, maxX, stateCount);
            if(confirmed != null) {
               return confirmed;
            }
         }
      }

      // No row gave a confirmed point, so the first element of finder.b is used, or
      // NotFoundException when it is empty.
      ArrayList candidates = finder.b;
      if(candidates.isEmpty()) {
         throw NotFoundException.getInstance();
      }
      return (ResultPoint)candidates.get(0);
   }

   /**
    * Walks a Bresenham line from the start point and returns the distance to the first white pixel
    * after a black, white, black sequence, or NaN when the line ends before the third run.
    */
   public float computeLine(int fromX, int fromY, int toX, int toY) {
      boolean steep;
      if(Math.abs(toY - fromY) > Math.abs(toX - fromX)) {
         steep = true;
      } else {
         steep = false;
      }

      int fromMajor;
      int toMajor;
      int fromMinor;
      int toMinor;
      // Steps along the axis of larger change so each step moves one pixel there; (10,10) to
      // (20,14) is not steep and steps in x.
      if(steep) {
         fromMajor = fromY;
         toMajor = toY;
         fromMinor = fromX;
         toMinor = toX;
      } else {
         fromMajor = fromX;
         fromMinor = fromY;
         toMajor = toX;
         toMinor = toY;
      }

      int majorDistance = Math.abs(toMajor - fromMajor);
      int minorDistance = Math.abs(toMinor - fromMinor);
      // Error term starts at minus half the major distance: for that line -5 becomes -1, then 3,
      // which moves minor by one and drops the error to -7.
      int error = -majorDistance / 2;
      int minorStep = -1;
      int majorStep;
      if(fromMajor < toMajor) {
         majorStep = 1;
      } else {
         majorStep = -1;
      }

      if(fromMinor < toMinor) {
         minorStep = 1;
      }

      // limit is one step past toMajor so the end pixel is visited; that line covers major 10 to
      // 20.
      int limit = toMajor + majorStep;
      int minor = fromMinor;
      int state = 0;

      for(int major = fromMajor; major != limit; major += majorStep) {
         int pixelX = steep ? minor : major;
         int pixelY = steep ? major : minor;
         boolean expectBlack;
         // States 0 and 2 match a white pixel, state 1 a black one; a match moves to the next
         // state and a match in state 2 ends the walk.
         if(state == 1) {
            expectBlack = true;
         } else {
            expectBlack = false;
         }

         if(expectBlack == ((BitMatrix)this.target).get(pixelX, pixelY)) {
            if(state == 2) {
               // Distance in major and minor coordinates equals the x and y distance, since both
               // points have their axes swapped alike.
               return MathUtils.distance(major, minor, fromMajor, fromMinor);
            }

            ++state;
         }

         error += minorDistance;
         if(error > 0) {
            // Stops before the minor coordinate passes its target.
            if(minor == toMinor) {
               break;
            }

            minor += minorStep;
            error -= majorDistance;
         }
      }

      // Ending inside the third run counts the line to one step past its end; ending earlier gives
      // NaN, which crossScore treats as a missing direction.
      return state == 2 ? MathUtils.distance(limit, toMinor, fromMajor, fromMinor) : Float.NaN;
   }

   /**
    * Copies the InputStream data to file through a 64 KiB buffer borrowed from the ArrayPool
    * target, returning true only when the copy and close finish without IOException.
    */
   @Override
   public boolean encode(Object data, File file, Options options) {
      InputStream input = (InputStream)data;
      ArrayPool arrayPool = (ArrayPool)this.target;
      byte[] buffer = (byte[])arrayPool.get(65536, byte[].class);
      boolean success = false;
      OutputStream output = null;

      try {
         output = new FileOutputStream(file);
         int read;
         while((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
         }

         output.close();
         success = true;
      } catch (IOException e) {
         // A failure is logged only if the StreamEncoder tag is loggable at debug level, 3, and
         // the method then returns false.
         if(Log.isLoggable("StreamEncoder", 3)) {
            Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
         }
      } finally {
         if(output != null) {
            try {
               output.close();
            } catch (IOException ignored) {
            }
         }

         // The buffer goes back to the pool in finally, on failure as well as success.
         arrayPool.put(buffer);
      }

      return success;
   }

   /**
    * Averages the runs measured both ways between two points at 7 per direction: forward 21 and
    * backward 23 give 44 / 14 = 3.14. If one side is NaN the other is divided by 7; both NaN gives
    * NaN.
    */
   public float crossScore(ResultPoint pattern, ResultPoint otherPattern) {
      int fromX = (int)pattern.x;
      int fromY = (int)pattern.y;
      int toX = (int)otherPattern.x;
      int toY = (int)otherPattern.y;
      float forward = this.computeScore(fromX, fromY, toX, toY);
      float backward = this.computeScore((int)otherPattern.x, toY, (int)pattern.x, fromY);
      if(Float.isNaN(forward)) {
         return backward / 7.0F;
      } else {
         return Float.isNaN(backward) ? forward / 7.0F : (forward + backward) / 14.0F;
      }
   }

   /**
    * Hides the progress indicator of the screen chosen by type with a fixed request tag; type 3
    * forwards the incoming tag and type 0 uses the class name of the activity's fetchCallback.
    */
   @Override
   public void onFinish(String tag) {
      switch(this.type) {
      case 0:
         MessageActivity messageActivity = (MessageActivity)this.target;
         messageActivity.hideLoading(messageActivity.fetchCallback.getClass().getName());
         break;
      case 1:
         ((MemberCouponActivity)this.target).hideLoading("performVoucherAmountTransferReceiveRequest");
         break;
      case 2:
         ((VoucherListFragment)this.target).hideProgress("performVoucherAmountTransferRequest");
         break;
      case 3:
         ((VoucherTabFragment)this.target).hideProgress(tag);
         break;
      default:
         ((RegisterActivity)this.target).hideLoading("performResendVerifyCodeRequest");
      }

   }

   /**
    * Applies a successful response to the screen chosen by type; data must be the response class
    * cast in that case.
    */
   @Override
   public void onSuccess(Object data) {
      switch(this.type) {
      case 0:
         OLResponse messageResponse = (MessageResponse)data;
         // Null data keeps the previous messages and skips showMessages.
         if(messageResponse.getData() != null) {
            List messages = (List)messageResponse.getData();
            MessageActivity messageActivity = (MessageActivity)this.target;
            messageActivity.messages = messages;
            MessageActivity.showMessages(messageActivity);
         }
         break;
      case 1:
         MemberResponse receiveResponse = (VoucherAmountTransferReceiveResponse)data;
         MemberCouponActivity couponActivity = (MemberCouponActivity)this.target;
         // The dialog's button leads back to this callback through ActionClickListener 20.
         AppUtils.showAlertDialog(couponActivity.activity, receiveResponse.getRes_msg(), new ActionClickListener(20, this), null);
         break;
      case 2:
         VoucherAmountTransferResponse transferResponse = (VoucherAmountTransferResponse)data;
         VoucherListFragment listFragment = (VoucherListFragment)this.target;
         // The list is fetched again first, then the share text, built from the two text parts
         // around the URL, is offered as plain text in a system chooser.
         listFragment.fetchVoucherList();
         String shareText = transferResponse.getGetUrlText1() + transferResponse.getGetUrl() + transferResponse.getGetUrlText2();
         Activity hostActivity = listFragment.hostActivity;
         Intent intent = new Intent();
         intent.setAction("android.intent.action.SEND");
         intent.putExtra("android.intent.extra.TEXT", shareText);
         intent.setType("text/plain");
         hostActivity.startActivity(Intent.createChooser(intent, null));
         break;
      case 3:
         FoodListResponse foodResponse = (FoodListResponse)data;
         // An empty list keeps the earlier validFoods and invalidFoods, yet refreshList still
         // runs.
         if(!CollectionUtils.isEmpty(foodResponse.getData())) {
            VoucherTabFragment tabFragment = (VoucherTabFragment)this.target;
            // Each list is a separate filtered pass over the same data, with FoodPredicate 10 and
            // 11.
            tabFragment.validFoods = (ArrayList) Stream.of(foodResponse.getData()).filter(new FoodPredicate(10)).toList();
            tabFragment.invalidFoods = (ArrayList) Stream.of(foodResponse.getData()).filter(new FoodPredicate(11)).toList();
         }

         VoucherTabFragment.refreshList((VoucherTabFragment)this.target);
         break;
      default:
         ResendVerifyResponse resendResponse = (ResendVerifyResponse)data;
         RegisterActivity registerActivity = (RegisterActivity)this.target;
         // Swaps the register form for the verify form and fills the hint with the mobile number
         // from registerBody.
         registerActivity.viewBinding.verifyLayout.setVisibility(View.VISIBLE);
         registerActivity.viewBinding.registerLayout.setVisibility(View.GONE);
         registerActivity.viewBinding.verifyHintText.setText(registerActivity.getString(2131822217, new Object[]{registerActivity.registerBody.getMobile()}));
         Iterator formItemIterator = registerActivity.formItems.iterator();

         while(formItemIterator.hasNext()) {
            ((CollapsibleLayout)formItemIterator.next()).expand();
         }

         // The send time is stored, and a one-thread executor runs CountdownRunnable at once and
         // then every second.
         registerActivity.resendTimestamp = System.currentTimeMillis();
         registerActivity.scheduledExecutor = new ScheduledThreadPoolExecutor(1);
         registerActivity.scheduledExecutor.scheduleWithFixedDelay(new CountdownRunnable(registerActivity, 0), 0L, 1L, TimeUnit.SECONDS);
         AppUtils.showAlertDialog(registerActivity.activity, registerActivity.getString(2131822246), null, null);
      }

   }

   /**
    * Ignores code, message and flag; each type except 3 runs the network check on its host
    * activity, and type 3 does nothing.
    */
   @Override
   public void onError(String code, String message, boolean flag) {
      switch(this.type) {
      case 0:
         AppUtils.checkNetworkConnected(((MessageActivity)this.target).activity, null);
         break;
      case 1:
         AppUtils.checkNetworkConnected(((MemberCouponActivity)this.target).activity, null);
         break;
      case 2:
         AppUtils.checkNetworkConnected(((VoucherListFragment)this.target).hostActivity, null);
         break;
      case 3:
         break;
      default:
         AppUtils.checkNetworkConnected(((RegisterActivity)this.target).activity, null);
      }

   }

   /**
    * Closing a sub-menu also closes its root menu; the close is then forwarded to the presenter's
    * callback when one is set.
    */
   @Override
   public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
      if(menu instanceof SubMenuBuilder) {
         menu.getRootMenu().close(false);
      }

      MenuPresenter.Callback callback = ((BaseMenuPresenter)this.target).getCallback();
      if(callback != null) {
         callback.onCloseMenu(menu, allMenusAreClosing);
      }

   }
}
