/*
 * Binds each banner to the home banner layout by loading its mobile image URL into the single
 * image view. The action is handed to the superclass with the layout and is also kept in a field.
 */
package app.home.adapters;

import android.widget.ImageView;

import app.binding.HomeBannerItemBinding;
import app.ui.SimpleListAdapter;
import app.ui2.ImageLoader;

import com.dalletor.app.models.BannerDto;
import com.dalletor.app.models.FileDto;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeBannerAdapter extends SimpleListAdapter<BannerDto, BannerDto> {
    
    private final Function1<? super BannerDto, Unit> clickAction;
    
    public HomeBannerAdapter(Function1<? super BannerDto, Unit> action) {
        super(R.layout.home_banner_item,action);
        this.clickAction=action;
    }
    
    @Override
    public void onBindItem(SimpleHolder<BannerDto> holder, BannerDto item) {
        HomeBannerItemBinding result=HomeBannerItemBinding.bind(holder.itemView);
    
        ImageView image=result.image;
        FileDto mobileImage=item.getMobileImage();
        // A banner with no mobile image passes a null URL instead of skipping the call, so the
        // loader is called on every bind, even for a banner without an image.
        ImageLoader.load(image,mobileImage != null ? mobileImage.getUrl() : null);
    }
}
