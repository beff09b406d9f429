/*
 * A text field stacked with an error label and a hint label, each fed by a string property set
 * through setError, clearError and setHint. initialize binds the labels' text, visibility and
 * layout space to those properties, lets a shown error hide the hint, and toggles an error style
 * class on the field; text access and formatting pass straight to the inner field.
 */
package com.github.quavanix.fxcontrols;

import java.io.IOException;

import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.control.TextFormatter;
import javafx.scene.layout.VBox;

public class FxTextField extends VBox {

  private static final String ERROR_HIGHLIGHT_STYLE_CLASS = "error-highlight";

  @FXML
  private TextField textField;
  @FXML
  private Label errorLabel;
  @FXML
  private Label hintLabel;
  @FXML
  private final StringProperty errorProperty = new SimpleStringProperty();
  @FXML
  private final StringProperty hintProperty = new SimpleStringProperty();

  public FxTextField() {
    var fxmlLoader = new FXMLLoader(getClass().getResource("/fx-text-field.fxml"));
    fxmlLoader.setRoot(this);
    fxmlLoader.setController(this);

    try {
      fxmlLoader.load();
    }
    catch (IOException exception) {
      throw new RuntimeException(exception);
    }
  }

  @FXML
  public void initialize() {
    // isNotEmpty treats null as empty, so clearError's null and an empty string both hide the
    // error label.
    final var errorIsSet = errorProperty.isNotEmpty();
    errorLabel.visibleProperty().bind(errorIsSet);
    // Binding managed as well as visible makes a hidden label give up its layout space.
    errorLabel.managedProperty().bind(errorIsSet);
    errorLabel.textProperty().bind(errorProperty);

    final var hintIsSet = hintProperty.isNotEmpty();
    final var errorIsHidden = errorLabel.visibleProperty().not();
    // Example: with hint "Digits only" and error "Required" only the error shows; clearError then
    // brings the hint back.
    hintLabel.visibleProperty().bind(hintIsSet.and(errorIsHidden));
    hintLabel.managedProperty().bind(hintIsSet.and(errorIsHidden));
    hintLabel.textProperty().bind(hintProperty);

    // Change listeners fire only when the value flips, so the class is added once on each
    // false-to-true switch and removed on the way back.
    errorIsSet.addListener((observable, oldValue, newValue) -> {
      if (Boolean.TRUE.equals(newValue)) {
        textField.getStyleClass().add(ERROR_HIGHLIGHT_STYLE_CLASS);
      } else {
        textField.getStyleClass().remove(ERROR_HIGHLIGHT_STYLE_CLASS);
      }
    });
  }

  public void setError(final String error) {
    errorProperty.set(error);
  }

  public void clearError() {
    errorProperty.set(null);
  }

  public void setHint(final String hint) {
    hintProperty.set(hint);
  }

  public String getText() {
    return textField.getText();
  }

  public StringProperty textProperty() {
    return textField.textProperty();
  }

  public void setTextFormatter(final TextFormatter<?> value) {
    textField.setTextFormatter(value);
  }

}
