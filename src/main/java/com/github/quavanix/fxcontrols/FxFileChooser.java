/*
 * Picks a single file through an open-file dialog and writes its absolute path into the text
 * field, loaded and wired the same way as the directory control. Unlike that control, no initial
 * directory is given to the dialog and the path has no setter, so callers only read or observe it.
 */
package com.github.quavanix.fxcontrols;

import java.io.File;
import java.io.IOException;

import javafx.beans.property.StringProperty;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.FXMLLoader;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;
import javafx.stage.FileChooser;

public class FxFileChooser extends HBox {

  @FXML
  private TextField textField;
  @FXML
  private Button chooseButton;

  public FxFileChooser() {
    var fxmlLoader = new FXMLLoader(getClass().getResource("/fx-file-chooser.fxml"));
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
    chooseButton.setOnAction(event -> handleChooseButtonClick(event));
  }

  private void handleChooseButtonClick(final ActionEvent event) {
    final var fileChooser = new FileChooser();
    // Blocks until the dialog closes; a null result from cancelling leaves the current text
    // untouched.
    final File selectedFile = fileChooser.showOpenDialog(getScene().getWindow());

    if (selectedFile != null) {
      final String path = selectedFile.getAbsolutePath();
      textField.setText(path);
    }

    event.consume();
  }

  public String getPath() {
    return textField.getText();
  }

  public StringProperty pathProperty() {
    return textField.textProperty();
  }

  public void setButtonText(final String text) {
    this.chooseButton.setText(text);
  }
}
