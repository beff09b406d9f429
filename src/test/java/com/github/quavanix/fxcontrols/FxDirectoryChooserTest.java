/*
 * Tests FxDirectoryChooser through its path and button-text properties, and its private
 * initial-directory lookup by reflection. Inner nodes are reached by the ids textField and
 * chooseButton, so renaming those ids breaks these tests.
 */
package com.github.quavanix.fxcontrols;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FxDirectoryChooserTest {

  /**
   * The controls are created inside each test, after the toolkit is running.
   */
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
    // There is one entry per change, in order, so typing into the field must update the path
    // property just as setPath does.
    assertEquals(List.of("/tmp", "/tmp/x"), seen);

    control.setButtonText("Browse");
    assertEquals("Browse", ((Button) control.lookup("#chooseButton")).getText());
  }

  @Test
  void dialogStartsAtTheFieldsPathOnlyWhenItIsADirectory(@TempDir final Path directory)
      throws IOException, ReflectiveOperationException {
    final var control = new FxDirectoryChooser();
    // resolveInitialDirectory is private, so it is fetched by reflection, and its name here must
    // match the class.
    final var resolveInitialDirectory =
        FxDirectoryChooser.class.getDeclaredMethod("resolveInitialDirectory");
    resolveInitialDirectory.setAccessible(true);

    control.setPath(directory.toString());
    assertEquals(directory.toFile(), resolveInitialDirectory.invoke(control));
    // A regular file as the start folder makes the dialog throw when the button is clicked.
    control.setPath(Files.createFile(directory.resolve("a.txt")).toString());
    // A path naming a regular file yields null instead of that file.
    assertNull(resolveInitialDirectory.invoke(control));
  }
}
