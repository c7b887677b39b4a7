/*
 * Declares the Retrofit endpoints for the shopping cart: listing, adding, patching, counting and
 * removing items, each as a suspending call that returns a Response. Items are removed one at a
 * time by id or in bulk through a DELETE that carries a JSON body.
 */
package app.api;

import com.dalletor.app.models.CartItemDto;
import com.dalletor.app.models.CartItemsCountDto;
import com.dalletor.app.models.CreateCartItemDto;
import com.dalletor.app.models.DeleteCartItemsDto;
import com.dalletor.app.models.PatchCartItemDto;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CartApi {

    @GET("v1/carts/items")
    Object getCarts(Continuation<? super Response<List<CartItemDto>>> $completion);

    @POST("v1/carts/items")
    Object addCartItem(@Body CreateCartItemDto body, Continuation<? super Response<Boolean>> $completion);

    @PATCH("v1/carts/items/{id}")
    Object update(@Path("id") String id,
                  @Body PatchCartItemDto body,
                  Continuation<? super Response<Boolean>> $completion);

    @HTTP(method = "DELETE", path = "v1/carts/delete-items", hasBody = true)
    Object deleteItems(@Body DeleteCartItemsDto body, Continuation<? super Response<Boolean>> $completion);

    @GET("v1/carts/items/count")
    Object getCount(Continuation<? super Response<CartItemsCountDto>> $completion);

    @DELETE("v1/carts/items/{id}")
    Object deleteCartItem(@Path("id") String id, Continuation<? super Response<Boolean>> $completion);
}
