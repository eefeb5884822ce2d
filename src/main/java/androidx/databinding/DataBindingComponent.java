package androidx.databinding;

/**
 * Written by the data-binding compiler in a Gradle build; empty, as the app's binding adapters are
 * static.
 */
public interface DataBindingComponent {
}
