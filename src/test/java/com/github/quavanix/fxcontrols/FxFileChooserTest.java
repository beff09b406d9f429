/*
 * Checks that FxFileChooser's path follows its inner text field, whether the field is edited like
 * typing or replaced outright, and that the button label can be changed.
 */
package com.github.quavanix.fxcontrols;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FxFileChooserTest {

  @BeforeAll
  static void startToolkit() {
    FxToolkit.start();
  }

  @Test
  void fieldTextIsThePathAndTheButtonTextCanChange() {
    final var control = new FxFileChooser();
    final var field = (TextField) control.lookup("#textField");
    final var seen = new ArrayList<String>();
    control.pathProperty().addListener((observable, oldValue, newValue) -> seen.add(newValue));

    // replaceSelection acts like typing at the caret, while setText replaces the whole text, and
    // both must reach the path property.
    field.replaceSelection("/tmp/a.txt");
    assertEquals("/tmp/a.txt", control.getPath());
    field.setText("/tmp/b.txt");
    assertEquals("/tmp/b.txt", control.getPath());
    assertEquals(List.of("/tmp/a.txt", "/tmp/b.txt"), seen);

    control.setButtonText("Browse");
    assertEquals("Browse", ((Button) control.lookup("#chooseButton")).getText());
  }
}
