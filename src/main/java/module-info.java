module quavanix.fxcontrol {
  requires javafx.controls;
  requires javafx.fxml;

  exports com.github.quavanix.fxcontrols;
  // FXMLLoader sets the private @FXML fields reflectively, which needs this opening.
  opens com.github.quavanix.fxcontrols to javafx.fxml;
}
