/*
 * Rewrites compiled classes in place so that every class name under android/support/ points at its
 * androidx counterpart. Each argument is a folder: it is walked for .class files, and each file is
 * read, passed through ASM's ClassRemapper with REMAPPER, and written back. Annotation classes
 * move by package prefix; any other support class must be listed in CLASSES by its outer class
 * name. Files are written one at a time, so when an unknown name throws, the files handled before
 * it stay rewritten.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build step: points the classes of served libraries that were compiled against the old Android
 * support library at their androidx counterparts, as Android's build does with Jetifier (the
 * SmartRefresh AARs, for one, still name android.support classes). Rewrites each .class file under
 * the folders given. A support class this table does not know stops the build.
 */
public class Jetify {

    /**
     * Keys and values are internal names with slashes, as ASM hands them to map(); only outer
     * classes are listed, since map() drops any $ suffix before the lookup.
     */
    private static final Map<String, String> CLASSES = Map.ofEntries(
            Map.entry("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
            Map.entry("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
            Map.entry("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
            Map.entry("android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"),
            Map.entry("android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"),
            Map.entry("android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"),
            Map.entry("android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"),
            Map.entry("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
            Map.entry("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
            Map.entry("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
            Map.entry("android/support/v4/view/animation/FastOutSlowInInterpolator",
                    "androidx/interpolator/view/animation/FastOutSlowInInterpolator"),
            Map.entry("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
            Map.entry("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"));

    /**
     * ClassRemapper sends every class name in the file through map(): supertypes, field and method
     * descriptors, signatures and instructions.
     */
    private static final Remapper REMAPPER = new Remapper() {
        @Override
        public String map(String name) {
            // A second run over the same folder changes no names, since no support names are left
            // after the first run.
            if (!name.startsWith("android/support/")) {
                return name;
            }
            if (name.startsWith("android/support/annotation/")) {
                // For example, android/support/annotation/NonNull becomes
                // androidx/annotation/NonNull with no table entry.
                return "androidx/annotation/" + name.substring("android/support/annotation/".length());
            }
            int inner = name.indexOf('$');
            // For example, android/support/v7/widget/RecyclerView$Adapter gives outer
            // .../RecyclerView, which maps to androidx/recyclerview/widget/RecyclerView, and
            // "$Adapter" is appended again at the return.
            String outer = inner < 0 ? name : name.substring(0, inner);
            String to = CLASSES.get(outer);
            if (to == null) {
                // Thrown from inside reader.accept, so the current file is not written and main
                // ends with the error.
                throw new IllegalStateException("No androidx class known for " + name);
            }
            return inner < 0 ? to : to + name.substring(inner);
        }
    };

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            Path root = Paths.get(dir);
            // Arguments that are missing or are not folders are passed over silently.
            if (!Files.isDirectory(root)) {
                continue;
            }
            List<Path> classes;
            // The paths are collected before any file is written, and the walk's stream is closed
            // by the try block.
            try (Stream<Path> files = Files.walk(root)) {
                classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : classes) {
                ClassReader reader = new ClassReader(Files.readAllBytes(file));
                // Flag 0 recomputes neither max stack nor frames: the reader's values are carried
                // over as remapped, which holds because only names change.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, REMAPPER), 0);
                // Overwrites the original file, so the folder holds only the rewritten classes
                // afterwards.
                Files.write(file, writer.toByteArray());
            }
        }
    }
}
