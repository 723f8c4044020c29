/*
 * Bundles many unrelated callback and helper roles into one class, picked by the int kind set in
 * each constructor, with owner and payload holding whatever state that role needs. Every method
 * casts owner or payload to the type its role's constructor stored, so a method called on an
 * instance of another kind fails with a ClassCastException. The default no-argument setup serves w
 * and b, which turn Glide cache keys into hex digests behind an LRU cache and a pool of digest
 * containers. Kind 21 forwards fragment lifecycle events up to a parent manager's dispatcher and
 * walks a copy-on-write list of registrations. Kind 3 carries a parking fee request: onSuccess
 * stores the response in owner, onError clears it, and onFinish opens the info screen only when a
 * response is still stored. Other roles send IPC messages, parse constraint state XML into a
 * SparseArray, pack beacons into a Bundle and query the Auth table.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import app.beacon.WelraVioSdk;
import app.session.IncludeBinding;

import app.ui3.AppUtils;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.D_2;
import com.alnovik.welravio.database.FMTDatabase_Impl;
import com.pelteno.insider.F_2;
import com.pelteno.insider.X_2;
import com.ixvovo.globalmall.model.parkingfee.FeeResponse;
import com.ixvovo.globalmall.model.voucher.VoucherAmountInfo;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferSearchResponse;
import com.ixvovo.globalmall.model.voucher.VoucherListInfo;
import com.ixvovo.globalmall.park.ParkingDiscountInfoActivity;
import com.ixvovo.globalmall.park.ParkingDiscountInputActivity;

import app.ui3.BaseActivity;
import app.adapter2.MultiRoleHelper;
import app.voucher.CouponMapper;
import app.voucher.VoucherAmountCallback;
import app.voucher.VoucherListFragment;
import app.shared.CalendarItemStyle;
import app.tag.InsiderTagSyncCallback;
import app.dispatch2.ResponseCallback;

import java.io.IOException;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import A0.Y_2;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.load.Key;
import androidx.core.util.Pools;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import G5.o_2;

import l0.B_2;
import l0.G_2;
import l0.T_2;
import l0.y_2;

import org.xmlpull.v1.XmlPullParserException;

// Shared implementation of several callback interfaces; kind selects which one an instance serves.
public class MultiDispatcher implements ResponseCallback, D_2, F_2, Factory, Downsampler.DecodeCallbacks {
   /**
    * Role selector fixed at construction; onError, onSuccess and onFinish branch on 3 versus every
    * other value, while the other methods trust the caller to pick the right instance.
    */
   public final int kind;
   /**
    * First role slot; it may be replaced after construction, as kind 3 does when it stores and
    * clears its fee response.
    */
   public Object owner;
   /**
    * Second role slot: a pool, handler, list, stream, provider or screen, depending on kind.
    */
   public Object payload;
   /**
    * Kind 0 only (the Auth table's dao): the insert adapter; owner is the database and payload
    * the update adapter.
    */
   public Object insertAdapter;

   // Named views of a screen binding, see the ViewGroup constructor.
   public Object formView;
   public Object button;
   public Object emptyView;
   public Object recyclerView;

   /**
    * Kinds 19 and 25 get their own starting objects; any other kind gets the state used by w and
    * b.
    */
   public MultiDispatcher(int kindi) {
      this.kind = kindi;
      switch (kindi) {
         case 19:
            this.owner = new AtomicInteger();
            this.payload = new AtomicInteger();
            return;
         case 25:
            this.owner = new SparseIntArray();
            this.payload = com.google.android.gms.common.GoogleApiAvailability.getInstance();
            return;
         default:
            // Holds up to 1000 computed key strings so that repeated keys skip the digest in b.
            this.owner = new com.bumptech.glide.util.LruCache<Key, String>(1000L);
            // Keeps at most 10 idle digest containers; b takes one per call and always gives it
            // back.
            this.payload = com.bumptech.glide.util.pool.FactoryPools.threadSafe(10, new CalendarItemStyle(16));
      }
   }

   /**
    * owner stays null here until a caller assigns it.
    */
   public MultiDispatcher(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Sets only kind, leaving both slots null until a caller fills them.
    */
   public MultiDispatcher(int kindi, boolean application) {
      this.kind = kindi;
   }

   public MultiDispatcher(Context context) {
      this.kind = 17;
      this.owner = context;
      this.payload = null;
   }

   /**
    * Kind 12 keeps the argument in owner and starts payload as a one-entry list built from the
    * same argument.
    */
   public MultiDispatcher(c5.a_2 unread_count) {
      this.kind = 12;
      this.owner = unread_count;
      ArrayList<c5.b_2> it = new ArrayList<>();
      this.payload = it;
      it.add(new c5.b_2(unread_count, new int[]{1}));
   }

   /**
    * Kind 1 keeps the beacons and region that z later packs into a Bundle; the lock covers only
    * the assignment.
    */
   public MultiDispatcher(Collection<org.altbeacon.beacon.Beacon> collection, org.altbeacon.beacon.Region iBeaconRegion) {
      this.kind = 1;
      synchronized(collection) {
         this.owner = collection;
      }
      this.payload = iBeaconRegion;
   }

   /**
    * Every kind keeps obj and view in owner and payload; only kinds 8 and 9 also fill the named
    * fields, and any other kind leaves them null.
    */
   public MultiDispatcher(ViewGroup viewGroup, Object obj, View view, int kind) {
      this.kind = kind;
      this.owner = obj;
      this.payload = view;
      // The same views under the names the screens read: the co-branded discount page (8) keeps
      // its form and button, the ticket list (9) its empty state and list.
      if (kind == 8) {
         this.formView = obj;
         this.button = view;
      } else if (kind == 9) {
         this.emptyView = obj;
         this.recyclerView = view;
      }
   }

   /**
    * Kind 11 keeps just the add-parking button in owner and the save button in payload.
    */
   public MultiDispatcher(ConstraintLayout constraintLayout, Button btnAddParking, MultiRoleHelper ivfINVOICE, IncludeBinding ivfCARRIER, RecyclerView rvInvoice, TextView btnSave) {
      this.kind = 11;
      this.owner = btnAddParking;
      this.payload = btnSave;
   }

   /**
    * Kind 21: the lifecycle methods read the manager's parent fragment from owner and iterate
    * payload, and t may remove entries from it while that iteration is running.
    */
   public MultiDispatcher(T_2 fragmentManager) {
      this.kind = 21;
      this.owner = fragmentManager;
      // A copy-on-write list lets t remove a registration while a for-each over the same list is
      // running, because the loop walks a snapshot.
      this.payload = new CopyOnWriteArrayList<>();
   }

   public MultiDispatcher(Object first, int kind, Object second) {
      this.kind = kind;
      this.owner = first;
      this.payload = second;
   }

   /**
    * Kind 0: getAll passes this instance to the query callable, and the two adapters are built on
    * the same database.
    */
   public MultiDispatcher(FMTDatabase_Impl fMTDatabase_Impl) {
      this.kind = 0;
      this.owner = fMTDatabase_Impl;
      this.insertAdapter = new EntityInsertAdapter(fMTDatabase_Impl, 0);
      this.payload = new ExchangeTabListener(fMTDatabase_Impl, 0);
   }

   /**
    * Kind 23 wraps the binder in whichever messenger type its descriptor names, so exactly one of
    * owner and payload ends up non-null.
    */
   public MultiDispatcher(IBinder iBinder) throws RemoteException {
      this.kind = 23;
      String interfaceDescriptor = iBinder.getInterfaceDescriptor();
      if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
         this.owner = new Messenger(iBinder);
         this.payload = null;
      } else {
         // Any descriptor other than the two accepted ones is logged and makes the constructor
         // throw, so no half-built instance escapes.
         if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            StringBuilder sb = new StringBuilder("Invalid interface descriptor: ");
            sb.append(interfaceDescriptor);
            Log.w("MessengerIpcClient", sb.toString());
            throw new RemoteException();
         }
         this.payload = new s2.g_2(iBinder);
         this.owner = null;
      }
   }

   /**
    * Kind 23: sends message to the service through whichever messenger the binder gave, the
    * plain one in owner or the compat one in payload.
    */
   public void send(android.os.Message message) throws RemoteException {
      // The plain messenger in owner wins when both are set; the constructor never sets both, but
      // the fields are public and can be changed.
      if (this.owner != null) {
         ((Messenger) this.owner).send(message);
      } else if (this.payload != null) {
         ((s2.g_2) this.payload).send(message);
      } else {
         throw new IllegalStateException("Both messengers are null");
      }
   }

   /**
    * The arguments go in the reverse order of the three-argument constructor: the first one lands
    * in payload, the second in owner.
    */
   public MultiDispatcher(Object object, Object obj, int kindi, boolean application) {
      this.kind = kindi;
      this.payload = object;
      this.owner = obj;
   }

   @Override
   public InappManager a(com.google.android.gms.internal.measurement.o_2 value) {
      // Builds a new child scope from the manager in owner and binds the name kept in payload to
      // value in that child, which is returned.
      InappManager child = ((InappManager) this.owner).createChild();
      child.declareVariable((String) this.payload, value);
      return child;
   }

   /**
    * Feeds the key's disk-cache bytes into a pooled digest, then writes each digest byte as two
    * lowercase hex characters; the finally block returns the container to the pool even when the
    * key throws.
    */
   public String b(Key key) {
      j1.g_2 container = (j1.g_2) ((Pools.Pool) this.payload).acquire();
      String digest;
      try {
         key.updateDiskCacheKey(container.n);
         byte[] bytes = container.n.digest();
         // Two characters per byte, so a 32-byte digest gives a 64-character string.
         char[] hexChars = new char[bytes.length * 2];
         synchronized (hexChars) {
            for (int i = 0; i < bytes.length; i++) {
               byte value = bytes[i];
               int index = i * 2;
               char[] hexDigits = "0123456789abcdef".toCharArray();
               // Masking with 0xff stops sign extension: byte -1 becomes 255, its high nibble 15
               // gives 'f' and its low nibble gives 'f', so "ff"; byte 0x3A gives "3a".
               hexChars[index] = hexDigits[(value & 0xff) >>> 4];
               hexChars[index + 1] = hexDigits[value & 0xf];
            }
            digest = new String(hexChars);
         }
      } finally {
         ((Pools.Pool) this.payload).release(container);
      }
      return digest;
   }

   /**
    * Sends the event first to the dispatcher of the parent fragment's manager with true, so events
    * climb the fragment tree; afterwards, when z is true, every local registration is skipped.
    */
   public void c(y_2 f, boolean z) {
      y_2 parent = ((T_2) this.owner).y;
      if (parent != null) {
         parent.B().o.c(f, true);
      }
      for (G_2 registration : (CopyOnWriteArrayList<G_2>) this.payload) {
         if (z) {
            continue;
         }
         o_2 callback = registration.a;
      }
   }

   /**
    * Same forwarding shape as c; it also reads the host object from the manager's w field before
    * forwarding.
    */
   public void d(y_2 f, boolean z) {
      T_2 fragmentManager = (T_2) this.owner;
      B_2 activity = fragmentManager.w.o;
      y_2 parent = fragmentManager.y;
      if (parent != null) {
         parent.B().o.d(f, true);
      }
      for (G_2 registration : (CopyOnWriteArrayList<G_2>) this.payload) {
         if (z) {
            continue;
         }
         o_2 callback = registration.a;
      }
   }

   /**
    * Forwards to the parent's dispatcher with true, then skips every registration when z is true,
    * like c.
    */
   public void e(y_2 f, boolean z) {
      y_2 parent = ((T_2) this.owner).y;
      if (parent != null) {
         parent.B().o.e(f, true);
      }
      for (G_2 registration : (CopyOnWriteArrayList<G_2>) this.payload) {
         if (z) {
            continue;
         }
         o_2 callback = registration.a;
      }
   }

   @Override
   public void f(String str) {
      // A null or empty id sets the retry_identity_request flag in the preferences held by
      // payload; apply writes it asynchronously. Any other id goes on to the sync callback in
      // owner.
      if (str == null || str.length() <= 0) {
         ((X_2)this.payload).n.edit().putBoolean("retry_identity_request", true).apply();
      } else {
         ((InsiderTagSyncCallback)this.owner).propagateId(str);
      }
   }

   public void g(y_2 f, boolean z) {
      y_2 parent = ((T_2) this.owner).y;
      if (parent != null) {
         parent.B().o.g(f, true);
      }
      for (G_2 registration : (CopyOnWriteArrayList<G_2>) this.payload) {
         if (z) {
            continue;
         }
         o_2 callback = registration.a;
      }
   }

   /**
    * Resolves the context and clock providers on each call, so every get builds a new registry
    * from their current values.
    */
   @Override
   public Object get() {
      Context context = (Context) ((javax.inject.Provider<?>) this.owner).get();
      Object clock = ((javax.inject.Provider<?>) this.payload).get();
      return MetadataBackendRegistry_Factory.newInstance(context, clock);
   }

   /**
    * Same parent-first forwarding as c for another lifecycle event.
    */
   public void h(y_2 f, boolean z) {
      y_2 parent = ((T_2) this.owner).y;
      if (parent != null) {
         parent.B().o.h(f, true);
      }
      for (G_2 registration : (CopyOnWriteArrayList<G_2>) this.payload) {
         if (z) {
            continue;
         }
         o_2 callback = registration.a;
      }
   }

   /**
    * Same parent-first forwarding as c for another lifecycle event.
    */
   public void i(y_2 f, boolean z) {
      y_2 parent = ((T_2) this.owner).y;
      if (parent != null) {
         parent.B().o.i(f, true);
      }
      for (G_2 registration : (CopyOnWriteArrayList<G_2>) this.payload) {
         if (z) {
            continue;
         }
         o_2 callback = registration.a;
      }
   }

   /**
    * Runs after a decode and checks whether the wrapped input stream caught an IOException while
    * reading; a clean stream returns without doing anything.
    */
   @Override
   public void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap) {
      IOException iOException = ((ExceptionPassthroughInputStream) this.payload).getException();
      if (iOException != null) {
         // The decoded bitmap goes back to the pool before the throw, so its memory can be reused
         // instead of being dropped with the failed result.
         if (bitmap != null) {
            bitmapPool.put(bitmap);
         }
         // The exception is rethrown unchecked because the interface method does not declare it.
         throw MultiDispatcher.<RuntimeException>sneakyThrow(iOException);
      }
   }

   /**
    * Kind 3 clears any stored fee response, so the onFinish that follows will not open the info
    * screen; any other kind only hides the voucher screen's loading view.
    */
   @Override
   public void onError(String str, String str2, boolean z) {
      switch(this.kind) {
         case 3:
            this.owner = null;
            int i = ParkingDiscountInputActivity.DEFAULT_VALUE;
            ParkingDiscountInputActivity parkingDiscountInputActivity = (ParkingDiscountInputActivity)this.payload;
            // The error message appears only when dismissLoading reports true.
            if (AppUtils.dismissLoading(parkingDiscountInputActivity.baseActivity, null)) {
               AppUtils.showMessage(parkingDiscountInputActivity.baseActivity, parkingDiscountInputActivity.getString(2131821957), null, null);
            }
            break;
         default:
            VoucherListFragment coupon = (VoucherListFragment)this.payload;
            AppUtils.dismissLoading(coupon.baseActivity, null);
            break;
      }
   }

   /**
    * Like d: it reads the host object, then forwards to the parent's dispatcher with true.
    */
   public void l(y_2 f, boolean z) {
      T_2 fragmentManager = (T_2) this.owner;
      B_2 activity = fragmentManager.w.o;
      y_2 parent = fragmentManager.y;
      if (parent != null) {
         parent.B().o.l(f, true);
      }
      for (G_2 registration : (CopyOnWriteArrayList<G_2>) this.payload) {
         if (z) {
            continue;
         }
         o_2 callback = registration.a;
      }
   }

   /**
    * Same parent-first forwarding as c for another lifecycle event.
    */
   public void m(y_2 f, boolean z) {
      y_2 parent = ((T_2) this.owner).y;
      if (parent != null) {
         parent.B().o.m(f, true);
      }
      for (G_2 registration : (CopyOnWriteArrayList<G_2>) this.payload) {
         if (z) {
            continue;
         }
         o_2 callback = registration.a;
      }
   }

   /**
    * Same parent-first forwarding as c for another lifecycle event.
    */
   public void n(y_2 f, boolean z) {
      y_2 parent = ((T_2) this.owner).y;
      if (parent != null) {
         parent.B().o.n(f, true);
      }
      for (G_2 registration : (CopyOnWriteArrayList<G_2>) this.payload) {
         if (z) {
            continue;
         }
         o_2 callback = registration.a;
      }
   }

   /**
    * Holds the buffered stream's own lock while it fixes the mark limit, so the change cannot
    * interleave with another synchronized call on that stream.
    */
   @Override
   public void onObtainBounds() {
      RecyclableBufferedInputStream buffer = (RecyclableBufferedInputStream)this.owner;
      synchronized(buffer) {
         buffer.fixMarkLimit();
      }
   }

   /**
    * Passes the saved-state bundle through to the parent's dispatcher unchanged.
    */
   public void p(y_2 f, Bundle bundle, boolean z) {
      y_2 parent = ((T_2) this.owner).y;
      if (parent != null) {
         parent.B().o.p(f, bundle, true);
      }
      for (G_2 registration : (CopyOnWriteArrayList<G_2>) this.payload) {
         if (z) {
            continue;
         }
         o_2 callback = registration.a;
      }
   }

   /**
    * Same parent-first forwarding as c for another lifecycle event.
    */
   public void q(y_2 f, boolean z) {
      y_2 parent = ((T_2) this.owner).y;
      if (parent != null) {
         parent.B().o.q(f, true);
      }
      for (G_2 registration : (CopyOnWriteArrayList<G_2>) this.payload) {
         if (z) {
            continue;
         }
         o_2 callback = registration.a;
      }
   }

   /**
    * Same parent-first forwarding as c for another lifecycle event.
    */
   public void r(y_2 f, boolean z) {
      y_2 parent = ((T_2) this.owner).y;
      if (parent != null) {
         parent.B().o.r(f, true);
      }
      for (G_2 registration : (CopyOnWriteArrayList<G_2>) this.payload) {
         if (z) {
            continue;
         }
         o_2 callback = registration.a;
      }
   }

   /**
    * Kind 3 only stores the response for onFinish; any other kind handles a voucher transfer
    * search and may open an input dialog.
    */
   @Override
   public void onSuccess(Object obj) {
      switch(this.kind) {
         case 3:
            this.owner = (FeeResponse)obj;
            break;
         default:
            VoucherAmountTransferSearchResponse voucherAmountTransferSearchResponse = (VoucherAmountTransferSearchResponse)obj;
            if (!B2.b_2.c(voucherAmountTransferSearchResponse.getCouponList())) {
               // Picks the first coupon accepted by a mapper built around the voucher in owner, or
               // null when none matches.
               Object couponAmountInfo = Stream.of(voucherAmountTransferSearchResponse.getCouponList()).filter(new CouponMapper((VoucherListInfo)this.owner, 0)).findFirst().orElse(null);

               VoucherAmountInfo couponAmountInfo1;
               if (couponAmountInfo == null) {
                  couponAmountInfo = null;
               }
               couponAmountInfo1 = (VoucherAmountInfo)couponAmountInfo;
               if (couponAmountInfo1 != null) {
                  VoucherListFragment voucherListFragment = (VoucherListFragment)this.payload;
                  // The dialog opens only for a positive wallet amount; zero or less shows
                  // nothing.
                  if (couponAmountInfo1.getWalletAmt() > 0) {
                     String couponType = couponAmountInfo1.getCouponType();
                     String message = "";
                     String dialogResId2 = "";
                     int typeIndex = -1;
                     // Matches on the hash first and then confirms with equals: "I" selects index
                     // 0 and "L" index 2. Any other type leaves the title empty, and a null type
                     // throws from hashCode.
                     switch(couponType.hashCode()) {
                        case 73:
                           if (couponType.equals("I")) {
                              typeIndex = 0;
                           }
                           break;
                        case 76:
                           if (couponType.equals("L")) {
                              typeIndex = 2;
                           }
                     }

                     switch(typeIndex) {
                        case 0:
                           dialogResId2 = voucherListFragment.getString(2131821500);
                           break;
                        case 2:
                           dialogResId2 = voucherListFragment.getString(2131821498);
                           break;
                     }

                     // The formatted amount is inserted into the message and colored from offset
                     // 3: a 5-character amount colors characters 3 to 8. Flag 17 is
                     // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                     String hintResId1 = AppUtils.numberFormat.format(couponAmountInfo1.getWalletAmt());
                     String cancelable3 = voucherListFragment.getString(2131821497, hintResId1);
                     SpannableString spannableString2 = new SpannableString(cancelable3);
                     spannableString2.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(voucherListFragment.baseActivity, 2131100531)), 3, hintResId1.length() + 3, 17);
                     FragmentActivity activityHost1 = voucherListFragment.getActivity();
                     String dialogResId1 = voucherListFragment.getString(2131821496);
                     String cancelable1 = voucherListFragment.getString(2131821501);
                     String cancelable2 = voucherListFragment.getString(2131821193);
                     String hintResId2 = message;
                     // The input must be 1 to 20 digits: no sign, separator or decimal point.
                     String str11 = "^\\d{1,20}$";
                     VoucherAmountCallback inputListener1 = new VoucherAmountCallback(voucherListFragment, couponAmountInfo1);
                     VoucherAmountCallback messageBadge1 = new VoucherAmountCallback(voucherListFragment, couponAmountInfo1);
                     // Two separate callback objects, built with the same fragment and coupon, are
                     // passed in different argument positions.
                     AppUtils.showInputDialog(activityHost1, dialogResId2, spannableString2, dialogResId1, cancelable1, hintResId2, cancelable2, str11, 2, messageBadge1, true, inputListener1);
                  }
               }
            }
      }
   }

   /**
    * Forwards to the parent's dispatcher like c. Then, for each registration whose callback
    * fragment (its n field) is f, it unregisters that callback and hands the new view and the
    * callback's container to a helper, so each such callback fires once.
    */
   public void t(y_2 f, View v, boolean z) {
      y_2 parent = ((T_2) this.owner).y;
      if (parent != null) {
         parent.B().o.t(f, v, true);
      }
      for (G_2 registration : (CopyOnWriteArrayList<G_2>) this.payload) {
         if (z) {
            continue;
         }
         o_2 callback = registration.a;
         T_2 fragmentManager = (T_2) this.owner;
         if (f == (y_2) callback.n) {
            MultiDispatcher dispatcher = fragmentManager.o;
            // Unregister this callback from the fragment manager's dispatcher before attaching the view.
            synchronized ((CopyOnWriteArrayList) dispatcher.payload) {
               // Size is read once, which is safe because the loop stops at the first match.
               int size = ((CopyOnWriteArrayList) dispatcher.payload).size();
               for (int i = 0; i < size; i++) {
                  if (((G_2) ((CopyOnWriteArrayList) dispatcher.payload).get(i)).a == callback) {
                     ((CopyOnWriteArrayList) dispatcher.payload).remove(i);
                     break;
                  }
               }
            }
            // The container comes from the callback's o field.
            FrameLayout container = (FrameLayout) callback.o;
            com.ixvovo.globalmall.exchange.B_2.n(v, container);
         }
      }
   }

   /**
    * Same parent-first forwarding as c for another lifecycle event.
    */
   public void u(y_2 f, boolean z) {
      y_2 parent = ((T_2) this.owner).y;
      if (parent != null) {
         parent.B().o.u(f, true);
      }
      for (G_2 registration : (CopyOnWriteArrayList<G_2>) this.payload) {
         if (z) {
            continue;
         }
         o_2 callback = registration.a;
      }
   }

   /**
    * Called after success or error, so it sees whatever onSuccess stored or onError cleared.
    */
   @Override
   public void onFinish(String str) {
      switch(this.kind) {
         case 3:
            ParkingDiscountInputActivity parkingDiscountInputActivity = (ParkingDiscountInputActivity)this.payload;
            // Progress is hidden first, whatever the outcome.
            parkingDiscountInputActivity.dismissProgress();
            FeeResponse feeResponse = (FeeResponse)this.owner;
            // A null response means onError ran or onSuccess never did, so no screen opens.
            if (feeResponse != null) {
               BaseActivity baseActivity = parkingDiscountInputActivity.baseActivity;
               String sb = parkingDiscountInputActivity.nameField.value;
               // A missing name is passed as an empty string rather than null.
               if (sb == null) {
                  sb = "";
               }
               ParkingDiscountInfoActivity.launch(baseActivity, feeResponse, sb);
            }
            break;
         default:
            VoucherListFragment voucherListFragment2 = (VoucherListFragment)this.payload;
            voucherListFragment2.onRequestFinished("performVoucherAmountTransferSearchRequestBeforeTransfer");
      }
   }

   /**
    * Returns a cached key string, or builds one with b when the cache has none.
    */
   public String w(Key key) {
      String safeKey;
      // The lock is released before the digest, so a slow b call never blocks other lookups; two
      // threads missing the same key just compute equal strings.
      synchronized((LruCache) this.owner) {
         safeKey = (String) ((LruCache) this.owner).get(key);
      }

      if (safeKey == null) {
         safeKey = b(key);
      }

      // Stores the string even when it came from the cache.
      synchronized((LruCache) this.owner) {
         ((LruCache) this.owner).put(key, safeKey);
         return safeKey;
      }
   }

   /**
    * Both branches post to the handler in payload, so the callback runs on that handler's thread
    * rather than the caller's.
    */
   public void x(N.f_2 result) {
      int status = result.b;
      Handler handler = (Handler) this.payload;
      Y_2 callback = (Y_2) this.owner;
      // Status 0 posts a task carrying result.a; any other status posts one carrying the status
      // code.
      if (status == 0) {
         handler.post(new J3.a_2(callback, 9, result.a));
      } else {
         handler.post(new N.a_2(callback, status, 0));
      }
   }

   /**
    * Reads the id attribute of a constraint-set tag, then walks the parser to collect its entries
    * into a new set, which it stores in the SparseArray in payload under that id.
    */
   public void y(Context context, XmlResourceParser xmlResourceParser) {
      B.n_2 constraintSet2 = new B.n_2();
      // Only the first id attribute counts, because the loop breaks after storing; a tag with no
      // id stores nothing.
      int size = xmlResourceParser.getAttributeCount();

      for(int i = 0; i < size; ++i) {
         String attributeName = xmlResourceParser.getAttributeName(i);
         String attributeValue = xmlResourceParser.getAttributeValue(i);
         if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
            int id;
            // A value such as "@+id/header" is resolved by the name after the slash, "header", in
            // the app package.
            if (attributeValue.contains("/")) {
               String idName = attributeValue.substring(attributeValue.indexOf(47) + 1);
               id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
            } else {
               id = -1;
            }

            // The numeric fallback applies only to values without a slash: "@12" drops its first
            // character and parses 12. A one-character value logs an error and keeps -1.
            if (id == -1) {
               if (attributeValue.length() > 1) {
                  id = Integer.parseInt(attributeValue.substring(1));
               } else {
                  Log.e("ConstraintLayoutStates", "error in parsing id");
               }
            }

            try {
               B.i_2 constraintSet = null;
               // Event codes follow XmlPullParser: 0 start document, 2 start tag, 3 end tag, 1 end
               // document.
               for(int eventType = xmlResourceParser.getEventType(); eventType != 1; eventType = xmlResourceParser.next()) {
                  if (eventType == 0) {
                     xmlResourceParser.getName();
                  } else if (eventType == 2) {
                     String name = xmlResourceParser.getName();
                     int tag;
                     // Start-tag names are matched case-sensitively.
                     switch(name) {
                        case "Layout":
                           tag = 6;
                           break;
                        case "Motion":
                           tag = 7;
                           break;
                        case "ConstraintOverride":
                           tag = 1;
                           break;
                        case "PropertySet":
                           tag = 4;
                           break;
                        case "Transform":
                           tag = 5;
                           break;
                        case "Guideline":
                           tag = 2;
                           break;
                        case "CustomMethod":
                           tag = 9;
                           break;
                        case "Barrier":
                           tag = 3;
                           break;
                        case "CustomAttribute":
                           tag = 8;
                           break;
                        case "Constraint":
                           tag = 0;
                           break;
                        default:
                           tag = -1;
                           break;
                     }

                     // Constraint, ConstraintOverride, Guideline and Barrier each begin a new
                     // current entry; the override variant passes true instead of false.
                     switch(tag) {
                        case 0:
                           constraintSet = B.n_2.d(context, Xml.asAttributeSet(xmlResourceParser), false);
                           break;
                        case 1:
                           constraintSet = B.n_2.d(context, Xml.asAttributeSet(xmlResourceParser), true);
                           break;
                        case 2:
                           constraintSet = B.n_2.d(context, Xml.asAttributeSet(xmlResourceParser), false);
                           constraintSet.d.a = true;
                           break;
                        case 3:
                           constraintSet = B.n_2.d(context, Xml.asAttributeSet(xmlResourceParser), false);
                           constraintSet.d.h0 = 1;
                           break;
                        case 4:
                           // A property, transform, layout, motion or custom child outside an open
                           // entry aborts parsing with an exception naming the parser line.
                           if (constraintSet == null) {
                              throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                           }
                           constraintSet.b.a(context, Xml.asAttributeSet(xmlResourceParser));
                           break;
                        case 5:
                           if (constraintSet == null) {
                              throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                           }
                           constraintSet.e.a(context, Xml.asAttributeSet(xmlResourceParser));
                           break;
                        case 6:
                           if (constraintSet == null) {
                              throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                           }
                           constraintSet.d.a(context, Xml.asAttributeSet(xmlResourceParser));
                           break;
                        case 7:
                           if (constraintSet == null) {
                              throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                           }
                           constraintSet.c.a(context, Xml.asAttributeSet(xmlResourceParser));
                           break;
                        case 8:
                        case 9:
                           if (constraintSet == null) {
                              throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                           }
                           // CustomAttribute and CustomMethod both go through the same helper into
                           // the entry's f field.
                           B.a_2.a(context, xmlResourceParser, constraintSet.f);
                           break;
                        default:
                           break;
                     }
                  } else if (eventType == 3) {
                     // End tags are lowercased with Locale.ROOT, so matching ignores case and does
                     // not depend on the device language.
                     String name = xmlResourceParser.getName().toLowerCase(Locale.ROOT);
                     int tag;
                     switch(name) {
                        case "guideline":
                           tag = 3;
                           break;
                        case "constraint":
                           tag = 1;
                           break;
                        case "constraintoverride":
                           tag = 2;
                           break;
                        case "constraintset":
                           tag = 0;
                           break;
                        default:
                           tag = -1;
                           break;
                     }

                     // The closing ConstraintSet tag ends parsing.
                     if (tag == 0) {
                        break;
                     }
                     // Closing constraint, constraintoverride or guideline stores the current
                     // entry under its a field and clears it for the next one.
                     if (tag == 1 || tag == 2 || tag == 3) {
                        constraintSet2.c.put(constraintSet.a, constraintSet);
                        constraintSet = null;
                     }
                  }
               }
            } catch (XmlPullParserException xmlPullParserException) {
               // XML and IO errors are only printed; parsing stops there, but the entries gathered
               // so far are still stored.
               xmlPullParserException.printStackTrace();
            } catch (IOException iOException) {
               iOException.printStackTrace();
            }

            ((SparseArray) this.payload).put(id, constraintSet2);
            // Leaves the attribute loop once the first id has been handled.
            break;
         }
      }
   }

   /**
    * Packs the region and the beacons into a Bundle under the keys "region" and "beacons".
    */
   public Bundle z() {
      Bundle bundle2 = new Bundle();
      bundle2.putSerializable("region", (org.altbeacon.beacon.Region) this.payload);
      // Copies the beacons into an ArrayList, whose type is known to be Serializable.
      ArrayList<org.altbeacon.beacon.Beacon> arrayList = new ArrayList<>();
      for (org.altbeacon.beacon.Beacon beacon : (Collection<org.altbeacon.beacon.Beacon>) this.owner) {
         arrayList.add(beacon);
      }
      bundle2.putSerializable("beacons", arrayList);
      return bundle2;
   }

   /**
    * At the call site T is inferred as RuntimeException, so the compiler lets a checked exception
    * through; the cast is erased, so the original exception is thrown unchanged.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Never returns normally; the RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }

   /**
    * The auth dao (kind 0): the stored tag cloud auth, the first row of the Auth table. Before the
    * first tag cloud login it is the app's own tag cloud account with no token yet, so that the
    * first request is refused and the SDK logs in.
    */
   public final io.reactivex.Maybe<AuthEntity> getAll() {
      // The query has no bind arguments, hence 0.
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Auth", 0);
      // The callable runs on each subscription, and the result is always one emitted item, never
      // an empty Maybe.
      return io.reactivex.Single.fromCallable(new DaoCallable(this, 1, query)).flatMapMaybe(rows -> {
         java.util.List<?> list = (java.util.List<?>) rows;
         return list.isEmpty() ? io.reactivex.Maybe.just(WelraVioSdk.appAuth()) : io.reactivex.Maybe.just((AuthEntity) list.get(0));
      });
   }
}
