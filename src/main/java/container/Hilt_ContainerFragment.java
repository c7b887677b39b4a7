package container;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

import floor.FloorDetailFragmentInjector;

/** Hilt base for ContainerFragment (see HiltFragment): injects it through its injector. */
public abstract class Hilt_ContainerFragment extends HiltFragment {
  Hilt_ContainerFragment() {
  }

  Hilt_ContainerFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The component must implement FloorDetailFragmentInjector, or this cast throws
   * ClassCastException.
   */
  @Override
  protected void inject(Object component) {
    ((FloorDetailFragmentInjector) component).inject((ContainerFragment) UnsafeCasts.unsafeCast(this));
  }
}
