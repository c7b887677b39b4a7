/*
 * Binds each new-arrival banner by loading its mobile image URL, or null when it has none, into
 * the item's image; the click action goes unchanged to the superclass with the layout.
 */
package app.home.adapters;

import android.widget.ImageView;

import app.binding.NewArrivalBinding;
import app.ui.SimpleListAdapter;
import app.ui2.ImageLoader;

import com.dalletor.app.models.BannerDto;
import com.dalletor.app.models.FileDto;

import kh.com.aeonmalllogiplus.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewArrivalAdapter extends SimpleListAdapter<BannerDto, BannerDto> {
    
    public NewArrivalAdapter(Function1<? super BannerDto, Unit> action) {
        super(R.layout.home_newly_arrival_item,action);
    }
    
    @Override
    public void onBindItem(SimpleHolder<BannerDto> holder, BannerDto item) {
        NewArrivalBinding result=NewArrivalBinding.bind(holder.itemView);
        ImageView image=result.image;
        FileDto mobileImage=item.getMobileImage();
        ImageLoader.load(image,mobileImage != null ? mobileImage.getUrl() : null);
    
    }
}
