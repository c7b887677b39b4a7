/*
 * Shows each tenant category as a rotated image card and loads only the category's image URL; the
 * click action goes straight to the superclass.
 */
package app.home.adapters;

import android.widget.ImageView;

import app.binding.RotatedImageCardBinding;
import app.ui.SimpleListAdapter;
import app.ui2.ImageLoader;

import com.dalletor.app.models.FileDto;
import com.dalletor.app.models.TenantCategoryDto;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeBrandAdapter extends SimpleListAdapter<TenantCategoryDto, TenantCategoryDto> {
    
    public HomeBrandAdapter(Function1<? super TenantCategoryDto, Unit> action) {
        super(R.layout.home_brand_item,action);
    }
    
    @Override
    public void onBindItem(SimpleHolder<TenantCategoryDto> holder, TenantCategoryDto item) {
        // bind looks up views by id, so the home_brand_item layout must contain the image view
        // this binding expects.
        RotatedImageCardBinding result=RotatedImageCardBinding.bind(holder.itemView);
        ImageView image=result.image;
    
        FileDto image2=item.getImage();
        ImageLoader.load(image,image2 != null ? image2.getUrl() : null);
    }
}
