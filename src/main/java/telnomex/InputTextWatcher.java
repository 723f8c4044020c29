/*
 * Keeps an input item's clear icon in step with its text: shown while the text is non-empty, GONE
 * (freeing its space) when empty.
 */
package telnomex;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.ixvovo.globalmall.formitem.InputFormItem;

public class InputTextWatcher implements TextWatcher {

   public final InputFormItem item;

   public InputTextWatcher( InputFormItem item ){
      this.item = item;
   }

   @Override
   public void beforeTextChanged( CharSequence s, int start, int count, int after ){
   }

   @Override
   public void onTextChanged( CharSequence s, int start, int before, int count ){

      // Disabled or multi-line items are skipped, so their icon keeps whatever visibility it had.
      if( item.enabled && !item.multiLine ) {
         if( s.length() > 0 ) {
            ((ImageView) item.binding.clearIcon).setVisibility( View.VISIBLE );
         } else {
            ((ImageView) item.binding.clearIcon).setVisibility( View.GONE );
         }
      }
   }

   @Override
   public void afterTextChanged( Editable s ){

   }
}
