/*
 * A text field paired with a button that opens a directory dialog and writes the chosen
 * directory's absolute path into the field. Loading the FXML with this object as root and
 * controller injects the two fields and then calls initialize, which wires the button. The field's
 * current text also serves as the dialog's starting directory, and callers read or observe the
 * path through the field's own text property.
 */
package com.github.quavanix.fxcontrols;

import java.io.File;
import java.io.IOException;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;

import javafx.beans.property.StringProperty;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.stage.DirectoryChooser;

public class FxDirectoryChooser extends HBox {

  @FXML
  private TextField textField;
  @FXML
  private Button chooseButton;

  public FxDirectoryChooser() {
    var fxmlLoader = new FXMLLoader(getClass().getResource("/fx-directory-chooser.fxml"));
    fxmlLoader.setRoot(this);
    fxmlLoader.setController(this);

    try {
      fxmlLoader.load();
    }
    catch (IOException exception) {
      // The @FXML fields stay null unless loading succeeds, so a missing or unreadable layout is
      // rethrown unchecked rather than leaving a half-built control.
      throw new RuntimeException(exception);
    }
  }

  @FXML
  public void initialize() {
    chooseButton.setOnAction(event -> handleChooseButtonClick(event));
  }

  private void handleChooseButtonClick(final ActionEvent event) {
    final var directoryChooser = new DirectoryChooser();
    directoryChooser.setInitialDirectory(resolveInitialDirectory());
    // showDialog blocks until the dialog closes and returns null on cancel, in which case the
    // field keeps its previous text.
    final File selectedDirectory = directoryChooser.showDialog(getScene().getWindow());

    if (selectedDirectory != null) {
      final String path = selectedDirectory.getAbsolutePath();
      textField.setText(path);
    }

    // Consuming stops this action from travelling further along the event route.
    event.consume();
  }

  /**
   * Returns null when the text isn't a valid path or names no existing directory, so the dialog
   * opens at its default location.
   */
  private File resolveInitialDirectory() {
    try {
      var initialDirectory = Path.of(textField.getText()).toFile();
      return initialDirectory.isDirectory() ? initialDirectory : null;
    } catch (InvalidPathException | UnsupportedOperationException ex) {
      return null;
    }
  }

  public String getPath() {
    return textField.getText();
  }

  public void setPath(final String path) {
    this.textField.setText(path);
  }

  /**
   * This is the inner field's own property, so listeners see typed edits as well as dialog
   * selections.
   */
  public StringProperty pathProperty() {
    return textField.textProperty();
  }

  public void setButtonText(final String text) {
    this.chooseButton.setText(text);
  }
}
