// Left out of the build: the library cases R8 merged into app.adapters.ActionClickListener2 (material TextInputLayout end-icon delegates: clear-text 3, custom 4, password toggle 5; MaterialDatePicker internal 6). Not compiled; the served material library has them. The app's cases stay in ActionClickListener2.java.
import inputs.ActionRunner;
import inputs.ClearableInput;
import inputs.PasswordToggle;
            /**
             * Kind 3 empties the input in place through its Editable, so the same text object
             * stays on the view. With no input view nothing runs, not even the refresh.
             */
            case 3: {
                ClearableInput clearableInput = (ClearableInput) this.target;
                EditText editText = clearableInput.input;
                if (editText != null) {
                    Editable editableText = editText.getText();
                    if (editableText != null) {
                        editableText.clear();
                    }
                    // The refresh runs only after the clear and only inside the input check, so it
                    // always follows an emptied input.
                    clearableInput.refresh();
                }
                return;
            }
            /**
             * Kind 4 only hands the click to the target's run().
             */
            case 4:
                ((ActionRunner) this.target).run();
                return;
            /**
             * Kind 5 flips masking: a PasswordTransformationMethod is removed, and any other
             * method, or none, is replaced by one. getSelectionEnd returns -1 when there is no
             * selection, so the end is read before the switch and put back only when it is not
             * negative.
             */
            case 5: {
                PasswordToggle passwordToggle = (PasswordToggle) this.target;
                TextView inputView = passwordToggle.input;
                if (inputView != null) {
                    int selectionEnd = inputView.getSelectionEnd();
                    TextView textView = passwordToggle.input;
                    if (textView != null && textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggle.input.setTransformationMethod(null);
                    } else {
                        passwordToggle.input.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.input.setSelection(selectionEnd);
                    }
                    passwordToggle.refresh();
                }
                return;
            }
            case 6: {
                com.google.android.material.datepicker.k_2 datePicker = (com.google.android.material.datepicker.k_2) this.target;
                datePicker.A();
                throw null;
            }
