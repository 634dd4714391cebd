package dorteTra;

public class Placeholder {
}
