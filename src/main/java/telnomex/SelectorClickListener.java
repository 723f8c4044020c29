/*
 * Click listener that opens its selector item's picker for the clicked view; both branches make
 * the same call, whatever index it was built with.
 */
package telnomex;

import android.view.View;

import com.ixvovo.globalmall.formitem.SelectorFromItem;

public class SelectorClickListener implements View.OnClickListener {

   public final int index;
   public final SelectorFromItem item;

   public SelectorClickListener( SelectorFromItem item, int index ){
      this.index = index;
      this.item = item;
   }

   @Override
   public void onClick( View view ){

      switch( index ){
         case 0:
            SelectorFromItem.showPicker( item, view );
            break;
         default:
            SelectorFromItem.showPicker( item, view );
            break;
      }
   }
}
