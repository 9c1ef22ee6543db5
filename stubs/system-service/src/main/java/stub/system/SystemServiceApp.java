// Part of the stand-in for the platform's system service (not the real service):
// the application and its error answers (a refusal is HTTP 400 with a short plain-text message).
package stub.system;

import java.nio.charset.StandardCharsets;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@SpringBootApplication
public class SystemServiceApp {

    public static void main(String[] args) {
        SpringApplication.run(SystemServiceApp.class, args);
    }

    /** Turns refusals into 400 answers whose body is the message text. */
    @RestControllerAdvice
    static class Errors {
        private static final MediaType TEXT = new MediaType("text", "plain", StandardCharsets.UTF_8);

        @ExceptionHandler(Store.ApiError.class)
        ResponseEntity<String> refused(Store.ApiError e) {
            return ResponseEntity.badRequest().contentType(TEXT).body(e.getMessage());
        }

        @ExceptionHandler(HttpMessageNotReadableException.class)
        ResponseEntity<String> unreadable(HttpMessageNotReadableException e) {
            return ResponseEntity.badRequest().contentType(TEXT).body("请求格式错误");
        }
    }
}
