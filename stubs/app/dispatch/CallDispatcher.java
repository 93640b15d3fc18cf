package app.dispatch;

/** Stands in for an unidentified library's dispatcher under an invented name; the code only names the type. */
public class CallDispatcher {
}
