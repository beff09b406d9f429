/*
 * Builds a window that stacks a name field, a file chooser and a directory chooser in one column.
 * The name field shows an error while it is empty. Each chooser prints every new path to standard
 * output. The first command-line argument, if one is given, seeds the directory chooser's path.
 */
package com.github.quavanix.fxcontrols;

import javafx.application.Application;
import javafx.geometry.Insets;
import javafx.scene.Scene;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

/**
 * The library's example: shows the three controls; started by `mvn -B test-compile exec:java`.
 */
public class FxControlsExample extends Application {

  public static void main(final String[] args) {
    launch(args);
  }

  @Override
  public void start(final Stage stage) {
    final var nameField = new FxTextField();
    nameField.setHint("Type a name");
    nameField.textProperty().addListener((observable, oldValue, newValue) -> {
      // The listener fires only on a change, so the field starts without the error until text is
      // typed and then deleted.
      if (newValue.isEmpty()) {
        nameField.setError("Required");
      } else {
        nameField.clearError();
      }
    });

    final var fileChooser = new FxFileChooser();
    fileChooser.setButtonText("Choose file...");
    fileChooser.pathProperty().addListener(
        (observable, oldValue, newValue) -> System.out.println("file: " + newValue));

    final var directoryChooser = new FxDirectoryChooser();
    directoryChooser.setButtonText("Choose directory...");
    directoryChooser.pathProperty().addListener(
        (observable, oldValue, newValue) -> System.out.println("directory: " + newValue));
    final var arguments = getParameters().getRaw();
    if (!arguments.isEmpty()) {
      // This runs after the listener is added, so a seeded path is printed too.
      directoryChooser.setPath(arguments.get(0));
    }

    final var root = new VBox(10, nameField, fileChooser, directoryChooser);
    root.setPadding(new Insets(10));
    stage.setTitle("fxcontrols example");
    stage.setScene(new Scene(root, 480, 200));
    stage.show();
  }
}
