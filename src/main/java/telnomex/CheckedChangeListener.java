/*
 * Checkbox listener shared by several form items, where kind picks the reaction: 0 hides the
 * owner's required-text label, 1 passes the checked state to InputFormItem.setPasswordVisible, and
 * any other value passes it to TextFormItem.setPasswordVisible.
 */
package telnomex;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixvovo.globalmall.formitem.CheckFormItem;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.formitem.TextFormItem;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

   public final CollapsibleLayout owner;
   public final int kind;

   public CheckedChangeListener( CollapsibleLayout owner, int kind ){
      this.kind = kind;
      this.owner = owner;

   }

   @Override
   public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ){

      // owner is cast to the class that kind implies, so a mismatched pair throws
      // ClassCastException; case 0 hides the label whether checked or not.
      switch( kind ){
         case 0:
            ((TextView) ((CheckFormItem) owner).binding.requiredText).setVisibility( View.INVISIBLE );
            break;
         case 1:
            ((InputFormItem) owner).setPasswordVisible( isChecked );
            break;
         default:
            ((TextFormItem) owner).setPasswordVisible( isChecked );
            break;
      }
   }
}
