package app.pdf;

/**
 * One page of a PDF opened through {@link PdfReader}; pages are numbered from 1.
 */
public final class PdfPage {
    public final int number;

    public PdfPage(int number) {
        this.number = number;
    }
}
