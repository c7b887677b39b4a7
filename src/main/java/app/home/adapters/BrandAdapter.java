/*
 * Binds each tenant to a brand card: the row width is fixed, the mobile cover goes into the large
 * image, the logo into the icon and the name into the text. The click action is passed unchanged
 * to the superclass together with the layout.
 */
package app.home.adapters;

import android.widget.ImageView;

import app.binding.BrandItemBinding;
import app.ui.SimpleListAdapter;
import app.ui2.ImageLoader;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.TenantDto;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrandAdapter extends SimpleListAdapter<TenantDto, TenantDto> {
    
    public BrandAdapter(Function1<? super TenantDto, Unit> action) {
        super(R.layout.brand_item,action);
    }
    
    @Override
    public void onBindItem(SimpleHolder<TenantDto> holder, TenantDto item) {
        BrandItemBinding result=BrandItemBinding.bind(holder.itemView);
        // Converts 170 dp to pixels with the screen density; at density 2.75 that is 467.5, which
        // the cast truncates to 467 px.
        result.getRoot().getLayoutParams().width=(int)(170 * result.getRoot().getContext().getResources().getDisplayMetrics().density);
        
        ImageView brandImage=result.brandImage;
        FileDto mobileCover=item.getMobileCover();
        ImageLoader.load(brandImage,mobileCover != null ? mobileCover.getUrl() : null);
    
        ImageView brandIcon=result.brandIcon;
        FileDto logo=item.getLogo();
        ImageLoader.load(brandIcon,logo != null ? logo.getUrl() : null);
        result.brandName.setText(item.getName());
    }
}
