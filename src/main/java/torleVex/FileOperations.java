package torleVex;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.Sink;
import okio.Source;
import okio.Okio;

/**
 * Provides a way to perform common file operations.
 */
public interface FileOperations {

  /** Opens the given file for reading. */
  Source openInput(File file) throws FileNotFoundException;

  /**
   * Opens the given file for appending. Missing parent directories are created on retry.
   *
   * @throws FileNotFoundException if the file cannot be opened even after creating its parents
   */
  Sink openAppend(File file) throws FileNotFoundException;

  /** Opens the given file for writing. Missing parent directories are created on retry. */
  Sink openOutput(File file) throws FileNotFoundException;

  /**
   * Deletes the given file if it exists.
   *
   * @throws IOException if the file exists but cannot be removed
   */
  void delete(File file) throws IOException;

  /**
   * Deletes the contents of {@code directory}, including any subdirectories.
   *
   * @throws IOException if {@code directory} cannot be listed or an entry cannot be removed
   */
  void deleteContents(File directory) throws IOException;

  /** Returns false if the given file does not exist on disk. */
  boolean exists(File file);

  /** Renames the given {@code source} file to {@code destination} file. */
  void rename(File source, File destination) throws IOException;

  /** Returns the size of the given file, in bytes. If the file does not exist, returns 0. */
  long size(File file);

  /** The default implementation of this class backed by the real file system. */
  FileOperations DEFAULT = new FileOperations() {
    @Override
    public Source openInput(File file) throws FileNotFoundException {
      return Okio.source(file);
    }

    @Override
    public Sink openOutput(File file) throws FileNotFoundException {
      try {
        return Okio.sink(file);
      } catch (FileNotFoundException ignore) {
        file.getParentFile().mkdirs();
        return Okio.sink(file);
      }
    }

    @Override
    public Sink openAppend(File file) throws FileNotFoundException {
      try {
        return Okio.appendingSink(file);
      } catch (FileNotFoundException ignore) {
        file.getParentFile().mkdirs();
        return Okio.appendingSink(file);
      }
    }

    @Override
    public void delete(File file) throws IOException {
      if (!file.delete()) {
        if (file.exists()) {
          throw new IOException(evreTor.evreTor_2.elroTia(new byte[]{}, "") + file);
        }
      }
    }

    @Override
    public boolean exists(File file) {
      return file.exists();
    }

    @Override
    public long size(File file) {
      return file.length();
    }

    @Override
    public void rename(File source, File destination) throws IOException {
      delete(destination);
      if (!source.renameTo(destination)) {
        throw new IOException(
            evreTor.evreTor_2.elroTia(new byte[]{}, "") + source + evreTor.evreTor_2.elroTia(new byte[]{}, "") + destination);
      }
    }

    @Override
    public void deleteContents(File directory) throws IOException {
      File[] files = directory.listFiles();
      if (files == null) {
        throw new IOException(
            evreTor.evreTor_2.elroTia(new byte[]{}, "") + directory);
      }
      for (File file : files) {
        if (file.isDirectory()) {
          deleteContents(file);
        }
        if (!file.delete()) {
          throw new IOException(
              evreTor.evreTor_2.elroTia(new byte[]{}, "") + file);
        }
      }
    }
  };
}
