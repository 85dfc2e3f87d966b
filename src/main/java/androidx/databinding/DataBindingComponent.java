package androidx.databinding;

/**
 * The component interface the data binding compiler generates; no layout of this app declares a
 * binding adapter, so it has no members.
 */
public interface DataBindingComponent {
}
