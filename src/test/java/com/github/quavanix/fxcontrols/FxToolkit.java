package com.github.quavanix.fxcontrols;

import javafx.application.Platform;

/**
 * Starts the JavaFX toolkit once for all test classes, as an application's launch would.
 */
final class FxToolkit {

  private FxToolkit() {
  }

  static void start() {
    try {
      Platform.startup(() -> { });
    }
    catch (IllegalStateException alreadyStarted) {
      // Another test class started it first.
    }
  }
}
