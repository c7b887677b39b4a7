package floor;

import container.ContainerFragment;

/**
 * Implemented by the fragment component; Hilt_ContainerFragment casts its component to this type.
 */
public interface FloorDetailFragmentInjector {
  /**
   * Hilt_ContainerFragment's cast relies on this exact parameter type.
   */
  void inject(ContainerFragment fragment);
}
