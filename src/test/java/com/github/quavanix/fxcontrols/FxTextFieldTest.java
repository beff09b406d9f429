/*
 * Tests FxTextField's hint and error labels, the error-highlight style class on the inner field,
 * and text formatting. The inner nodes are read by their ids textField, errorLabel and hintLabel.
 */
package com.github.quavanix.fxcontrols;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.control.TextFormatter;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FxTextFieldTest {

  private final FxTextField control = new FxTextField();
  private final TextField field = (TextField) control.lookup("#textField");
  private final Label errorLabel = (Label) control.lookup("#errorLabel");
  private final Label hintLabel = (Label) control.lookup("#hintLabel");

  @BeforeAll
  static void startToolkit() {
    FxToolkit.start();
  }

  @Test
  void errorReplacesHintAndHighlightsTheFieldOnce() {
    control.setHint("Type a name");
    assertTrue(hintLabel.isVisible());
    assertEquals("Type a name", hintLabel.getText());
    assertFalse(errorLabel.isVisible());

    control.setError("Required");
    control.setError("Too short");
    assertTrue(errorLabel.isVisible());
    assertEquals("Too short", errorLabel.getText());
    assertFalse(hintLabel.isVisible());
    // The class is counted rather than checked with contains, so a second setError must not add it
    // again.
    assertEquals(1, field.getStyleClass().filtered("error-highlight"::equals).size());
  }

  @Test
  void clearErrorAndAnEmptyErrorEachBringTheHintBack() {
    control.setHint("Type a name");
    control.setError("Required");
    control.clearError();
    assertHintShowsWithoutError();

    control.setError("Required");
    // An empty message has to behave like clearError.
    control.setError("");
    assertHintShowsWithoutError();
  }

  private void assertHintShowsWithoutError() {
    assertFalse(errorLabel.isVisible());
    assertFalse(field.getStyleClass().contains("error-highlight"));
    assertTrue(hintLabel.isVisible());
  }

  @Test
  void textFormatterShapesTypedAndSetText() {
    // The formatter upper-cases the text each change inserts.
    control.setTextFormatter(new TextFormatter<String>(change -> {
      change.setText(change.getText().toUpperCase());
      return change;
    }));

    field.replaceSelection("ab");
    assertEquals("AB", control.getText());
    // setText goes through the formatter too, not only typed input.
    field.setText("xyz");
    assertEquals("XYZ", control.textProperty().get());
  }
}
