package com.github.quavanix.fxcontrols;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FxDirectoryChooserTest {

  @BeforeAll
  static void startToolkit() {
    FxToolkit.start();
  }

  @Test
  void setOrTypedPathComesBackAndTheButtonTextCanChange() {
    final var control = new FxDirectoryChooser();
    final var seen = new ArrayList<String>();
    control.pathProperty().addListener((observable, oldValue, newValue) -> seen.add(newValue));

    control.setPath("/tmp");
    assertEquals("/tmp", control.getPath());
    ((TextField) control.lookup("#textField")).appendText("/x");
    assertEquals("/tmp/x", control.getPath());
    assertEquals(List.of("/tmp", "/tmp/x"), seen);

    control.setButtonText("Browse");
    assertEquals("Browse", ((Button) control.lookup("#chooseButton")).getText());
  }
}
