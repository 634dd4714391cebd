/*
 * Exercises FileSystem.DEFAULT against real files in a per-test temporary folder. It covers
 * writing, appending, sizes and reads, then rename, delete and deleteContents, including the
 * inputs each one refuses. The write helper buffers a sink and closes it so the bytes are on disk
 * before the next check. The read helper drains a source as UTF-8 and closes it.
 */
package fenvoTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FileSystem.DEFAULT on real files. */
@RunWith(RobolectricTestRunner.class)
public class FileSystemTest {
    /**
     * TemporaryFolder gives each test a fresh root and removes it afterwards, so paths never
     * collide between tests.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final FileSystem fs = FileSystem.DEFAULT;

    private void write(Sink sink, String text) throws IOException {
        BufferedSink out = Okio.buffer(sink);
        out.writeUtf8(text);
        // Closing flushes the buffer into the underlying sink; without it the file could still be
        // empty when read back.
        out.close();
    }

    private String read(File file) throws IOException {
        try (BufferedSource in = Okio.buffer(fs.source(file))) {
            return in.readUtf8();
        }
    }

    @Test
    public void writesAppendsAndReadsBackCreatingMissingParents() throws IOException {
        // Neither a nor b exists yet, so sink has to create the parent directories.
        File file = new File(tmp.getRoot(), "a/b/data.txt");
        write(fs.sink(file), "first");
        write(fs.appendingSink(file), "+second");
        assertTrue(fs.exists(file));
        // "first" is 5 bytes and "+second" is 7, which makes 12, since each ASCII character is one
        // byte in UTF-8.
        assertEquals(12, fs.size(file));
        assertEquals("first+second", read(file));
        write(fs.sink(file), "new"); // a plain sink replaces the content
        assertEquals("new", read(file));

        File log = new File(tmp.getRoot(), "c/d/log.txt");
        write(fs.appendingSink(log), "line");
        assertEquals("line", read(log));

        File missing = new File(tmp.getRoot(), "missing.txt");
        assertFalse(fs.exists(missing));
        // A missing file reports size 0 instead of throwing.
        assertEquals(0, fs.size(missing));
        try {
            fs.source(missing);
            fail();
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void renameDeleteAndDeleteContentsAndTheirRefusals() throws IOException {
        File from = new File(tmp.getRoot(), "from.txt");
        File to = new File(tmp.getRoot(), "to.txt");
        write(fs.sink(from), "fresh");
        write(fs.sink(to), "stale");
        fs.rename(from, to); // an existing target is replaced
        assertFalse(fs.exists(from));
        assertEquals("fresh", read(to));
        try {
            // from was already moved away above, so renaming it again has to fail.
            fs.rename(from, new File(tmp.getRoot(), "other.txt"));
            fail();
        } catch (IOException expected) {
        }

        fs.delete(from); // already gone: no error
        File dir = new File(tmp.getRoot(), "dir");
        write(fs.sink(new File(dir, "sub/deep.txt")), "x");
        write(fs.sink(new File(dir, "top.txt")), "y");
        try {
            // dir holds a file and a non-empty subdirectory, so delete refuses. deleteContents
            // then empties it, including sub, but keeps dir itself.
            fs.delete(dir); // exists and cannot go: not empty
            fail();
        } catch (IOException expected) {
        }
        fs.deleteContents(dir);
        assertTrue(dir.isDirectory());
        assertEquals(0, dir.list().length);
        try {
            fs.deleteContents(to); // not a directory
            fail();
        } catch (IOException expected) {
        }
        fs.delete(to);
        assertFalse(fs.exists(to));
    }
}
