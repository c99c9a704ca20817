package types;

/**
 * The lock types a note lock (Lock.typePassword) can have, by their stored number: 0 none,
 * 1 PIN/pattern, 2 password.
 */
public enum PasswordType {
    /**
     * The stored number is the ordinal, so new constants must go at the end and the existing ones
     * must not be reordered.
     */
    NONE,
    PIN,
    PASSWORD
}
