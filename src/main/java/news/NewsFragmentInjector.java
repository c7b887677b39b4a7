package news;

/**
 * Implemented by the fragment component; BaseFragment casts its component to this type.
 */
public interface NewsFragmentInjector {
  /**
   * BaseFragment's cast relies on this exact parameter type.
   */
  void inject(NotificationNewsFragment fragment);
}
