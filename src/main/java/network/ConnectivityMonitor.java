package network;

/**
 * Watches connectivity; paused and resumed with its owner's lifecycle.
 */
public interface ConnectivityMonitor {
  /**
   * Watching stops while the owner is paused; resume starts it again.
   */
  void pause();

  void resume();
}
