package androidx.databinding;

/**
 * Written by hand in the form data binding generates, since no processor runs. The app has no
 * instance binding adapters, so the component holds none.
 */
public interface DataBindingComponent {
}
