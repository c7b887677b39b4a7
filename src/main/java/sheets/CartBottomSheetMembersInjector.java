package sheets;

import app.repo.CartRepo;

/**
 * Sets CartBottomSheet's injected field directly, so the field must not be private.
 */
public final class CartBottomSheetMembersInjector {
  /**
   * Must run before the sheet first reads cartRepo, or lateinit throws.
   */
  public static void injectCartRepo(CartBottomSheet instance, CartRepo cartRepo) {
    instance.cartRepo = cartRepo;
  }
}
